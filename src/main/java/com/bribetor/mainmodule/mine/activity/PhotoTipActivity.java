/*
 * Guides the user through photographing a physical certificate and submitting it. initData reads
 * title, certId and isTwoSide from the Intent and picks sample images for known certId values.
 * Tapping a side checks the camera permission and opens CertificateCameraActivity with a
 * side-specific request code. onActivityResult stores the returned photo path for that side and,
 * once the required sides exist, uploads the files one after another, after which certSave posts
 * the returned file ids with certId and the user's login name. Progress stays shown from the first
 * upload until certSave answers or a step fails.
 */
package com.bribetor.mainmodule.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.PermissionResult;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.FileCallBackLis;
import com.bribetor.baselib.net.upload.UploadRetrofitHelper;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityPhotoTipBinding;
import com.bribetor.mainmodule.mine.http.HttpRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoTipActivity extends BaseDataBindingActivity<MainActivityPhotoTipBinding> {

    /**
     * "0" means only the front photo is uploaded, and "1" means both paths must be set before
     * uploading starts; any other value never starts an upload.
     */
    private String isTwoSide;
    /**
     * Local file paths returned by the camera screen; they are kept across results so that the
     * second capture can start the two-sided upload.
     */
    private String frontPath;
    private String backPath;

    /**
     * These request codes tell onActivityResult which side the returned photo belongs to.
     */
    private static final int FRONT_REQUEST_CODE = 111;
    private static final int BACK_REQUEST_CODE = 112;

    /**
     * Used both to choose sample images in initData and as the certId field in certSave.
     */
    private String certId;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_photo_tip;
    }

    @Override
    public void initData() {
        super.initData();
        isTwoSide = getIntent().getStringExtra("isTwoSide");
        String title = getIntent().getStringExtra("title");
        binding.naviBar.setTitle(title);
        binding.tvMessage.setText("请拍摄实体证件照片");
        certId = getIntent().getStringExtra("certId");
        // Known certId values select sample images for the front and back views; single-sided ones
        // hide the back view, and an unmatched id keeps the layout's defaults.
        if (TextUtils.equals(certId, "bf677b65bf2511e99bf2fa163e73558c")) {
            binding.ivFront.setImageResource(R.drawable.main_idcard_front);
            binding.ivBack.setImageResource(R.drawable.main_idcard_back);
        } else if (TextUtils.equals(certId, "cd021f33bf2511e99bf2fa163e73558c")) {
            binding.ivFront.setImageResource(R.drawable.main_sbk_front);
            binding.ivBack.setVisibility(View.GONE);
        } else if (TextUtils.equals(certId, "f48ef6e2bf2511e99bf2fa163e73558c")) {
            binding.ivFront.setImageResource(R.drawable.main_jsz_zhu);
            binding.ivBack.setImageResource(R.drawable.main_jsz_fu);
        } else if (TextUtils.equals(certId, "fe725275bf2511e99bf2fa163e73558c")) {
            binding.ivFront.setImageResource(R.drawable.main_xsz_zhu);
            binding.ivBack.setImageResource(R.drawable.main_xsz_fu);
        } else if (TextUtils.equals(certId, "0894358ebf2611e99bf2fa163e73558c")) {
            binding.ivFront.setImageResource(R.drawable.main_passport_zhu);
            binding.ivBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.ivFront.setOnClickListener(v -> chekPermission("front", FRONT_REQUEST_CODE));
        binding.ivBack.setOnClickListener(v -> chekPermission("back", BACK_REQUEST_CODE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is processed; the path comes from its "photoPath"
        // extra.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("photoPath");
                if (requestCode == FRONT_REQUEST_CODE) {
                    frontPath = path;
                    binding.ivFront.setImageBitmap(BitmapFactory.decodeFile(path));
                    // The front view is disabled once a front photo arrives, so it can't be
                    // retaken; the back view stays tappable.
                    binding.ivFront.setEnabled(false);
                } else if (requestCode == BACK_REQUEST_CODE) {
                    backPath = path;
                    binding.ivBack.setImageBitmap(BitmapFactory.decodeFile(path));
                }

                // In the one-sided case each such result uploads the front file and saves with an
                // empty back id.
                if (TextUtils.equals(isTwoSide, "0")) {
                    showProgress();
                    UploadRetrofitHelper.getInstance().uploadFile("https://app.portal.example/movePortal/uploadImg", new File(frontPath), new FileCallBackLis() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject json = new JSONObject(result);
                                // The upload response is parsed as JSON and its "fileId" becomes
                                // frontCard; a parse error or a missing key only hides the
                                // progress, and nothing is saved.
                                String frontFileId = json.getString("fileId");
                                certSave(frontFileId, "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dismissProgress();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            dismissProgress();
                        }

                        @Override
                        public void onProgress(int precent) {

                        }
                    });
                } else if (TextUtils.equals(isTwoSide, "1") && frontPath != null && backPath != null) {
                    showProgress();
                    UploadRetrofitHelper.getInstance().uploadFile("https://app.portal.example/movePortal/uploadImg", new File(frontPath), new FileCallBackLis() {
                        @Override
                        public void onSuccess(String result) {

                            String frontFileId = "";
                            try {
                                JSONObject json = new JSONObject(result);
                                frontFileId = json.getString("fileId");

                            } catch (JSONException e) {
                                e.printStackTrace();
                                dismissProgress();
                                return;
                            }
                            // Copied into an effectively final local so the nested callback can
                            // capture it.
                            String finalFrontFileId = frontFileId;
                            // The uploads are chained: the back file is sent only after the
                            // front's id is known, and then both ids go to certSave.
                            UploadRetrofitHelper.getInstance().uploadFile("https://app.portal.example/movePortal/uploadImg", new File(backPath), new FileCallBackLis() {
                                @Override
                                public void onSuccess(String result) {
                                    try {
                                        JSONObject json = new JSONObject(result);
                                        String backFileId = json.getString("fileId");
                                        certSave(finalFrontFileId, backFileId);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        dismissProgress();
                                    }
                                }

                                @Override
                                public void onFailure(String error) {
                                    dismissProgress();
                                }

                                @Override
                                public void onProgress(int precent) {

                                }
                            });
                        }

                        @Override
                        public void onFailure(String error) {
                            dismissProgress();
                        }

                        @Override
                        public void onProgress(int precent) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Posts certId, the cached login name as userId and the two file ids; the progress shown
     * before the uploads is dismissed here on both success and failure.
     */
    private void certSave(String frontFileId, String backFileId) {
        Map<String, Object> map = new HashMap<>();
        map.put("certId", certId);
        UserInfoModel userInfo = LoginCacheUtils.getUserInfo();
        map.put("userId", userInfo.getLoginName());
        map.put("frontCard", frontFileId);
        map.put("backCard", backFileId);
        HttpRequest.certSave(map, new CallBackLis<JsonObject>() {
            @Override
            public void onSuccess(String tag, JsonObject result) {
                dismissProgress();
                // Code 0 finishes the screen, and the server's msg is toasted either way; for
                // example, code 1 keeps the screen open and shows the message.
                int code = result.get("code").getAsInt();
                if (code == 0) {
                    finish();
                }
                toast(result.get("msg").getAsString());
            }

            @Override
            public void onFailure(String tag, String msg) {
                dismissProgress();
                // A transport failure shows a "network error" toast and keeps the screen open for
                // another try.
                toast("网络异常");
            }
        });
    }

    /**
     * Requests only the camera permission; SUCCESS opens the camera screen for the given side,
     * FAILURE shows a long toast, and any other result shows a longer toast telling the user to
     * enable the permission in settings.
     */
    private void chekPermission(String side, int requestCode) {
        String[] perms = {Manifest.permission.CAMERA};
        initPermission(perms, result -> {
            if (result == PermissionResult.SUCCESS) {
                CertificateCameraActivity.actionStart(PhotoTipActivity.this, side, requestCode);
            } else if (result == PermissionResult.FAILURE) {
                toastLong("人脸识别需要您通过相机和读写权限,才能使用该功能");
            } else {
                toastLong("人脸识别需要您通过相机和读写权限，您需要去设置中打开相机和读写权限，才能使用该功能");
            }
        });
    }

    /**
     * isTwoSide must be "0" or "1" for onActivityResult to upload anything.
     */
    public static void actionStart(Context context, String title, String certId, String isTwoSide) {
        Intent intent = new Intent(context, PhotoTipActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("certId", certId);
        intent.putExtra("isTwoSide", isTwoSide);
        context.startActivity(intent);
    }
}
