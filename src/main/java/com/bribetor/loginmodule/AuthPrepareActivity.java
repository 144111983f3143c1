/*
 * Runs a face-verification login: the user types a login name, grants the camera permission, and
 * the status code the server returns for that name decides whether the face-detection screen opens
 * or an AuthenticateFragment is laid over the content to add or update identity data. When
 * detection hands back a photo, the photo is sent as Base64 for face comparison. On a match the
 * activity fetches an access token, logs in with the decrypted ID number, loads the user's item
 * list and saves the user to the app's own user service. The loginName field, set on the click, is
 * read by every later callback, so it is set before detection is launched. On success the login
 * cache and preferences are updated, a success mask is shown, and the activity finishes with
 * RESULT_OK one second later.
 */
package com.bribetor.loginmodule;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.PermissionResult;
import com.bribetor.baselib.http.HttpRequest;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.util.SimpleObserver;
import com.bribetor.baselib.provider.IDefaultMatter;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.baselib.util.encrypt.utils.SM4Utils;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.loginmodule.databinding.LoginActivityAuthPrepareBinding;
import com.bribetor.loginmodule.model.FaceContrastModel;
import com.bribetor.loginmodule.model.SaveUserInfoModel;
import com.bribetor.loginmodule.new_register.http.IdentityServer;
import com.bribetor.loginmodule.new_register.util.BitmapUtil;
import com.bribetor.loginmodule.new_register.view.AuthenticateFragment;
import com.bribetor.loginmodule.new_register.vm.CommonViewModel;

import java.util.HashMap;
import java.util.Map;

public class AuthPrepareActivity extends BaseDataBindingActivity<LoginActivityAuthPrepareBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.login_activity_auth_prepare;
    }

    IDefaultMatter mDefaultMatter;

    @Override
    public void initData() {
        super.initData();

        // The route result is cast directly, so whatever is registered at this path must implement
        // IDefaultMatter or a ClassCastException is thrown here.
        mDefaultMatter = (IDefaultMatter) ARouter.getInstance().build("/subscribe/saveDefault").navigation();

        // The name stored by saveUserInfo after an earlier successful login prefills the field; an
        // empty or absent value leaves the field as the layout defines it.
        String defaultLoginName = Preferences.getString("loginName");
        if (!TextUtils.isEmpty(defaultLoginName)) {
            binding.etLoginName.setText(defaultLoginName);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
        binding.tvNext.setOnClickListener(view -> {
            // The login flow runs only on SUCCESS; FAILURE shows a short explanation, and any
            // other result shows a longer one that points the user to settings.
            initPermission(new String[]{Manifest.permission.CAMERA}, result -> {
                if (result == PermissionResult.SUCCESS) {
                    // Kept in a field, not a local, because onActivityResult and the nested
                    // network callbacks later use it as the userId for face comparison and as the
                    // key for the item-list lookup.
                    loginName = binding.etLoginName.getText().toString().trim();
                    if (TextUtils.isEmpty(loginName)) {
                        toast("请输入用户名");
                        return;
                    }
                    showProgress();
                    HttpRequest.Certificates(loginName, new CallBackLis<JsonObject>() {
                        @Override
                        public void onSuccess(String tag, JsonObject bean) {
                            dismissProgress();
                            // Code 4 opens face detection straight away. For any other code the
                            // activity-scoped view model first requests an identity token and
                            // stores the username; only codes 2 and 3 then open a screen.
                            int code = bean.get("code").getAsInt();
                            if(code == 4) {
                                ARouter.getInstance().build("/detection/detection")
                                        .navigation(AuthPrepareActivity.this, REQUEST_CODE);
                            } else {
                                // ViewModelProviders.of(activity) scopes the model to this
                                // activity, so a fragment hosted here that asks for the
                                // activity-scoped CommonViewModel receives this same instance with
                                // the username and mode already set.
                                CommonViewModel commonViewModel = ViewModelProviders.of(AuthPrepareActivity.this).get(CommonViewModel.class);
                                commonViewModel.requestIdentityToken();
                                commonViewModel.getModel().setUsername(loginName);
                                if(code == 2) {
                                    // Code 2 sets mode 0 with no id; code 3 sets mode 1 and also
                                    // the id read from data.id in the response.
                                    commonViewModel.setAddOrUpdate(0);
                                    // Replacing android.R.id.content covers the whole form; the
                                    // back-stack entry lets Back return to it, and
                                    // commitAllowingStateLoss avoids an IllegalStateException when
                                    // the callback arrives after the activity has saved its state.
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(android.R.id.content, new AuthenticateFragment())
                                            .addToBackStack("fs")
                                            .commitAllowingStateLoss();
                                } else if(code == 3) {
                                    commonViewModel.setAddOrUpdate(1);
                                    commonViewModel.setId(bean.get("data").getAsJsonObject().get("id").getAsString());
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(android.R.id.content, new AuthenticateFragment())
                                            .addToBackStack("fs")
                                            .commitAllowingStateLoss();
                                }
                            }
                        }

                        @Override
                        public void onFailure(String tag, String msg) {
                            dismissProgress();
                            toast("网络异常");
                        }
                    });
                } else if (result == PermissionResult.FAILURE) {
                    toastLong("人脸识别需要您通过相机和读写权限,才能使用该功能");
                } else {
                    toastLong("人脸识别需要您通过相机和读写权限，您需要去设置中打开相机和读写权限，才能使用该功能");
                }
            });
            
        });
    }

    /**
     * Shared by both launches of the detection route, so onActivityResult can tell their results
     * apart from any other activity result.
     */
    private static final int REQUEST_CODE = 102;

    String loginName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a detection result with RESULT_OK is handled; a canceled detection is ignored
        // without a message, while RESULT_OK with no intent shows the failure mask.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // showProgress follows the Base64 encoding, so when reading the file throws, the
                // catch below only prints the trace and no progress dialog has been left open.
                String path = data.getStringExtra("photoPath");
                try {
                    String imgStr = BitmapUtil.fileToBase64(path);
                    Map<String, Object> params = new HashMap<>();
                    params.put("userId", loginName);
                    params.put("source_img", imgStr);
                    showProgress();
                    com.bribetor.loginmodule.http.HttpRequest.faceContrast(params, new CallBackLis<FaceContrastModel>() {
                        @Override
                        public void onSuccess(String tag, FaceContrastModel bean) {
                            // A true result means the face matched. A false result, or a failed
                            // request, shows the failure mask, whose retry button launches
                            // detection again.
                            if (bean.isResult()) {
                                FaceContrastModel.UserCenterBean userCenter = bean.getUserCenter();
                                IdentityServer.getAccessToken()
                                        .subscribe(new SimpleObserver<String>() {
                                            @Override
                                            public void onNext(String s) {
                                                JSONObject object = JSON.parseObject(s);

                                                // The token is read from data.token and stored in
                                                // the shared RetrofitHelper before the login request
                                                // below is issued.
                                                String token = object.getJSONObject("data").getString("token");
                                                RetrofitHelper.getInstance().setAccess_token(token);

                                                JSONObject params = new JSONObject();
                                                // The ID number from the comparison response is
                                                // SM4-decrypted in ECB mode before it is sent as
                                                // cardNumber; loginName is the user id from the same
                                                // response.
                                                params.put("cardNumber", SM4Utils.sm4DecryptECB(userCenter.getIdNumber(), "YOUR_SM4_KEY_16B"));
                                                params.put("loginName", userCenter.getUserId());
                                                params.put("appmark", "YOUR_APP_MARK");

                                                com.bribetor.loginmodule.http.HttpRequest.gsAppPerLogin(params.toJSONString(), new CallBackLis<UserInfoModel>() {
                                                    @Override
                                                    public void onSuccess(String tag, UserInfoModel bean) {
                                                        // 保存默认使用的用户
                                                        com.bribetor.loginmodule.http.HttpRequest.getUserInfoByUserName(loginName, new CallBackLis<Map<String,Object>>(){

                                                            @Override
                                                            public void onSuccess(String tag, Map<String, Object> objectMap) {
                                                                // The list is serialised back to a JSON string here
                                                                // and parsed into an array again in saveUserInfo.
                                                                saveUserInfo(bean, JSON.toJSONString(objectMap.get("list")));
                                                            }
                                                            @Override
                                                            public void onFailure(String tag, String msg) {
                                                                saveUserInfo(bean, "");
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onFailure(String tag, String msg) {
                                                        // A failed login request only hides the progress
                                                        // dialog; no mask or message is shown.
                                                        dismissProgress();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                dismissProgress();
                                                toast("网络异常");
                                            }
                                        });
                            } else {
                                dismissProgress();
                                binding.flRoot.addView(detectResultMask(false));
                            }
                        }

                        @Override
                        public void onFailure(String tag, String msg) {
                            dismissProgress();
                            binding.flRoot.addView(detectResultMask(false));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.flRoot.addView(detectResultMask(false));
            }
        }
    }

    /**
     * 人脸识别结果提示层
     *
     * @param state 是否识别成功
     */
    final View detectResultMask(boolean state) {
        // Inflated without a parent because callers add it to flRoot themselves. On failure, Back
        // just removes the mask, and the retry button removes it and relaunches detection with
        // REQUEST_CODE, so the new photo comes back through onActivityResult.
        View view = View.inflate(_context, R.layout.login_view_detect_result, null);

        ImageView imageView = view.findViewById(R.id.image_view);
        TextView tv_detect = view.findViewById(R.id.tv_detect_result);
        LinearLayout ll_btn = view.findViewById(R.id.ll_btn);
        AlphaTextView tv_back = view.findViewById(R.id.tv_back);
        AlphaTextView tv_one_more_try = view.findViewById(R.id.tv_one_more_try);

        if (state) {
            imageView.setImageResource(R.drawable.login_face_detect_success);
            tv_detect.setText("人脸识别成功");
            ll_btn.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(R.drawable.login_face_detect_failure);
            tv_detect.setText("人脸识别失败");
            ll_btn.setVisibility(View.VISIBLE);

            tv_back.setOnClickListener(v -> binding.flRoot.removeView(view));
            tv_one_more_try.setOnClickListener(v -> {
                binding.flRoot.removeView(view);
                //开启人脸识别
                ARouter.getInstance().build("/detection/detection")
                        .navigation(AuthPrepareActivity.this, REQUEST_CODE);
            });
        }

        return view;
    }

    /**
     * 保存活体检测信息到自己的用户系统
     *
     * @param model 登录用户信息
     * @param list  用户事项列表（JSON 数组）
     */
    final void saveUserInfo(UserInfoModel model, String list) {
        // Maps login fields to the save request: gred takes the real-name level, and both userId
        // and subscriber take the login name.
        Map<String, Object> params = new HashMap<>();
        params.put("name", model.getUserName());
        params.put("gred", model.getRealLvl());
        params.put("type", "Android");
        params.put("tellPhone", model.getUserMobile());
        params.put("logo", "");
        params.put("userId", model.getLoginName());
        params.put("subscriber", model.getLoginName());
        params.put("list", JSON.parseArray(list));
        com.bribetor.loginmodule.http.HttpRequest.saveOrUpdateUserInfo(params, new CallBackLis<SaveUserInfoModel>() {
            @Override
            public void onSuccess(String tag, SaveUserInfoModel bean) {
                dismissProgress();

                toast("登录成功！");

                // The cached login state, user info and password are set before the success mask
                // appears; the saved loginName is what initData prefills next time.
                LoginCacheUtils.setLogin(true);
                LoginCacheUtils.setUserInfo(model);
                LoginCacheUtils.setUserPsd(model.getPwd());
                Preferences.saveString("loginName", model.getLoginName());

                binding.flRoot.addView(detectResultMask(true));

                // The one-second delay keeps the success mask on screen before the activity
                // returns RESULT_OK to its caller.
                new Handler().postDelayed(() -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                }, 1000);
            }

            @Override
            public void onFailure(String tag, String msg) {
                // Finishing without setResult leaves the result at the default RESULT_CANCELED, so
                // the caller sees no login.
                dismissProgress();
                finish();
            }
        });
    }

    /**
     * Started for a result, so the caller gets RESULT_OK under its requestCode only after a
     * successful save.
     */
    public static void actionStart(Activity activity, String userType, int requestCode) {
        Intent intent = new Intent(activity, AuthPrepareActivity.class);
        intent.putExtra("userType", userType);
        activity.startActivityForResult(intent, requestCode);
    }
}
