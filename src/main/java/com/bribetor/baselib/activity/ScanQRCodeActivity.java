/*
 * Lets the user scan a QR code, either live through the ZXingScannerView camera preview or by
 * picking one image from the gallery and decoding it with ZXing. Both paths end in handleResult.
 * Text starting with "http" opens WebActivity. JSON with target 1 confirms a scan login for the
 * cached account. That login check first compares the user type, then fetches a user token through
 * a chain of asynchronous requests (natural-person or corporate), and finally passes it with the
 * scanned token to HttpRequest.determine. The camera runs between onResume and onPause. After a
 * scan that is rejected, resumeCameraPreview is called so the view can deliver the next code.
 */
package com.bribetor.baselib.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.bribetor.baselib.R;
import com.bribetor.baselib.http.HttpRequest;
import com.bribetor.baselib.model.TokenModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.util.SimpleObserver;
import com.bribetor.baselib.util.Glide4Engine;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.encrypt.utils.SM4Utils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanQRCodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    /**
     * Request code passed to Matisse.forResult and matched in onActivityResult to recognise the
     * gallery pick.
     */
    private static final int REQUEST_CODE_GALLERY = 111;
    private ZXingScannerView mScannerView;

    /**
     * Plain startActivity, so the RESULT_CANCELED values set on exit only reach a caller that
     * started this activity for a result some other way.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ScanQRCodeActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle state) {
        // The flag is added before super.onCreate and setContentView, so the window is fullscreen
        // from its first layout.
        getWindow().addFlags(WindowManager.LayoutParams. FLAG_FULLSCREEN);
        super.onCreate(state);
        setContentView(R.layout.index_scan_qr_code);

        mScannerView = findViewById(R.id.scan_view);

        // 返回
        findViewById(R.id.back_view).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            this.finish();
        });
        // 从相册选取二维码
        findViewById(R.id.gallery_view).setOnClickListener(v -> {
            // requestEachCombined emits one combined Permission for the requested set. When it is
            // granted, a Matisse picker limited to one item opens and its result comes back
            // through onActivityResult with REQUEST_CODE_GALLERY. Both denial branches show the
            // same toast, whether or not the user chose not to be asked again.
            new RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new SimpleObserver<Permission>() {
                @Override
                public void onNext(Permission permission) {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        Matisse.from(ScanQRCodeActivity.this)
                                .choose(MimeType.ofAll())
                                .countable(true) // true:选中后显示数字;false:选中后显示对号;
                                .maxSelectable(1) // 最大选择数量
                                .capture(false) // 不开启相机
                                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider", "gszw"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相机拍摄方向
                                .thumbnailScale(0.85f) // 缩放比例
                                .imageEngine(new Glide4Engine())
                                .forResult(REQUEST_CODE_GALLERY);
                    } else if (permission.shouldShowRequestPermissionRationale){
                        // 用户拒绝了该权限，没有选中『不再询问』
                        toast("\u6253\u5f00\u76f8\u518c\u9700\u8981\u4f7f\u7528\u8bfbSD\u5361\u6743\u9650");
                    } else{
                        // 用户拒绝了该权限，并且选中『不再询问』
                        toast("\u6253\u5f00\u76f8\u518c\u9700\u8981\u4f7f\u7528\u8bfbSD\u5361\u6743\u9650");
                    }
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            // Only the first path is read, matching maxSelectable(1) on the picker.
            List<String> list = Matisse.obtainPathResult(data);
            String path = list.get(0);
            // decodeFile returns null when the file cannot be decoded as an image, which leads to
            // the else branch's toast.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The pixel array is filled row by row with stride width. For example, a 400×300
                // image gives 120000 ARGB ints.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                // Restricting POSSIBLE_FORMATS to QR_CODE keeps the MultiFormatReader from trying
                // other barcode types.
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
                MultiFormatReader qrCodeReader1 = new MultiFormatReader();
                qrCodeReader1.setHints(hints);
                RGBLuminanceSource rgbLuminanceSource1 = new RGBLuminanceSource(width, height, pixels);
                BinaryBitmap binaryBitmap1 = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource1));
                // rawResult stays null if decoding throws, because the caught exceptions are
                // ignored and the second pass below is then tried.
                Result rawResult = null;
                try {
                    rawResult = qrCodeReader1.decodeWithState(binaryBitmap1);
                } catch (ReaderException | NullPointerException | ArrayIndexOutOfBoundsException ignored) {
                } finally {
                    // reset runs in finally, so the reader's state is cleared whether decoding
                    // succeeded or threw.
                    qrCodeReader1.reset();
                }

                // The second pass decodes the inverted luminance image, for light-on-dark codes
                // the first pass cannot find. It uses a fresh reader and source built from the
                // same pixels and hints.
                if (rawResult == null) {
                    MultiFormatReader qrCodeReader2 = new MultiFormatReader();
                    qrCodeReader2.setHints(hints);
                    RGBLuminanceSource rgbLuminanceSource2 = new RGBLuminanceSource(width, height, pixels);
                    BinaryBitmap binaryBitmap2 = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource2.invert()));
                    try {
                        rawResult = qrCodeReader2.decodeWithState(binaryBitmap2);
                    } catch (NotFoundException e) {
                    } finally {
                        qrCodeReader2.reset();
                    }
                }

                // A result from either pass goes through the same handleResult the camera preview
                // calls; failing both passes only shows a toast and keeps the activity open.
                if (rawResult == null) {
                    toast("\u8bf7\u9009\u62e9\u5305\u542b\u4e8c\u7ef4\u7801\u7684\u56fe\u7247");
                } else {
                    handleResult(rawResult);
                }
            } else {
                toast("\u8bf7\u9009\u62e9\u5305\u542b\u4e8c\u7ef4\u7801\u7684\u56fe\u7247");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered on every resume together with startCamera, because onPause
        // stops the camera.
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera(); // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera(); // Stop camera on pause
    }

    @Override
    public void handleResult(Result result) {
        // A null result shows a toast and closes the activity without trying to parse anything.
        if (result == null) {
            toast("\u4e0d\u652f\u6301\u6b64\u7c7b\u4e8c\u7ef4\u7801");
            finish();
            return;
        }
        String text = result.getText();
        if (!TextUtils.isEmpty(text)) {
            // Any non-empty text starting with "http" (so "https" too) opens WebActivity with an
            // empty title and closes the scanner. All other text falls through to JSON parsing.
            if (text.startsWith("http")) {
                Log.d("scanner", "handleResult: " + text);
                WebActivity.actionStart(this, text, "");
                finish();
                return;
            }
        }
        try {
            // Text that is not a JSON object throws JSONException, which goes to the catch below:
            // toast, then resume the preview.
            JSONObject object = new JSONObject(result.getText());
            // optInt gives 0 when "target" is missing or not numeric, so only an explicit 1 is
            // handled; every other value gets the unsupported-code toast.
            int target = object.optInt("target");
            if (target == 1) {
                // Both checks are needed because getUserType below, and the login-name lookup in
                // the token chains, both read the cached user info.
                if (!LoginCacheUtils.isLogin() || LoginCacheUtils.getUserInfo() == null) {
                    toast("\u60a8\u8fd8\u672a\u767b\u5f55\u624b\u673a\u5e94\u7528\uff0c\u8bf7\u5148\u767b\u5f55");
                    // Re-arms the scanner so it delivers the next code; the activity stays open
                    // for another try.
                    mScannerView.resumeCameraPreview(this);
                    return;
                }
                String userType = object.optString("userType");
                if (TextUtils.isEmpty(userType)) {
                    // With the default, a code without "userType" is treated as "10" and is
                    // accepted only by an account whose type is "10".
                    userType = "10"; // 没有 userType 默认为 自然人类型
                }
                String queryUserType = LoginCacheUtils.getUserInfo().getUserType();
                // userType: 10 为自然人，其他为法人
                // 当前登录人类型与二维码上标记的类型必须相同才可扫码
                if (!TextUtils.equals(userType, queryUserType)) {
                    if ("10".equals(queryUserType)) {
                        toast("\u5f53\u524d\u8d26\u53f7\u4e3a\u4e2a\u4eba\u8d26\u53f7\uff0c\u65e0\u6cd5\u626b\u63cf\u767b\u5f55\u6cd5\u4eba\u8d26\u53f7");
                    } else {
                        toast("\u5f53\u524d\u8d26\u53f7\u4e3a\u6cd5\u4eba\u8d26\u53f7\uff0c\u65e0\u6cd5\u626b\u63cf\u767b\u5f55\u4e2a\u4eba\u8d26\u53f7");
                    }
                    mScannerView.resumeCameraPreview(this);
                    return;
                }
                // optString gives an empty string when "token" is absent; the value is passed to
                // determine as the scanned token.
                String token = object.optString("token");
                // "10" selects the natural-person token chain and any other type the corporate
                // chain. Both then call determine with the same callbacks.
                if (TextUtils.equals(userType, "10")) {
                    // The userToken reaching onSuccess is whatever getGsNaturalTokenWithTicket
                    // reports to the callback passed into getUserToken.
                    getUserToken(new CallBackLis<String>() {
                        @Override
                        public void onSuccess(String code, String userToken) {
                            HttpRequest.determine(token, userToken, new CallBackLis<String>() {
                                @Override
                                public void onSuccess(String code, String response) {
                                    // The activity finishes first, then toasts the response's
                                    // "message" field, which is an empty string if absent.
                                    finish();
                                    try {
                                        JSONObject object = new JSONObject(response);
                                        String message = object.optString("message");
                                        toast(message);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        toast("\u89e3\u6790\u5f02\u5e38");
                                    }
                                }

                                @Override
                                public void onFailure(String code, String message) {
                                    // On failure only a toast is shown; the activity stays open.
                                    toast(message);
                                }
                            });
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            toast(message);
                        }
                    });
                } else {
                    getLegalUserToken(new CallBackLis<String>() {

                        @Override
                        public void onSuccess(String code, String userToken) {
                            HttpRequest.determine(token, userToken, new CallBackLis<String>() {
                                @Override
                                public void onSuccess(String code, String response) {
                                    // Same success handling as the natural-person branch: finish,
                                    // then toast the response's "message".
                                    finish();
                                    try {
                                        JSONObject object = new JSONObject(response);
                                        String message = object.optString("message");
                                        toast(message);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        toast("\u89e3\u6790\u5f02\u5e38");
                                    }
                                }

                                @Override
                                public void onFailure(String code, String message) {
                                    toast(message);
                                }
                            });
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            toast(message);
                        }
                    });
                }
            } else {
                toast("\u4e0d\u652f\u6301\u6b64\u7c7b\u4e8c\u7ef4\u7801");
                mScannerView.resumeCameraPreview(this);
            }
        } catch (JSONException e) {
            // Reached for any text that is neither an http link nor valid JSON.
            e.printStackTrace();
            toast("\u4e0d\u652f\u6301\u6b64\u7c7b\u4e8c\u7ef4\u7801");
            mScannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes with RESULT_CANCELED, the same as the back_view button.
        setResult(RESULT_CANCELED);
        this.finish();
    }

    /**
     * Three chained requests. First an access token is fetched and stored on the RetrofitHelper
     * instance. Then a natural-person ticket is requested with the SM4-encrypted login name, the
     * cached password and the SM4-encrypted app mark. Finally the ticket is exchanged for the user
     * token, which goes straight to callBackLis. A failure in the first two steps only toasts and
     * never calls callBackLis, so the caller's callbacks are not invoked.
     */
    public void getUserToken(CallBackLis<String> callBackLis) {
        HttpRequest.getAccessToken("your-app-id", new CallBackLis<TokenModel>() {
            @Override
            public void onSuccess(String code, TokenModel model) {
                // The access token is stored before genGsNatureTicket is called, so the ticket
                // request is made after it is set.
                RetrofitHelper.getInstance().setAccess_token(model.getToken());
                Map<String, Object> params = new HashMap<>();
                params.put("loginName", SM4Utils.sm4EncryptECB(
                        LoginCacheUtils.getUserInfo().getLoginName(), "YOUR_SM4_KEY_16B"));
                // 用户密码
                params.put("pwd", LoginCacheUtils.getUserPsd());
                // 用于区分请求的程序标识
                params.put("appmark", SM4Utils.sm4EncryptECB("your-app-id", "YOUR_SM4_KEY_16B"));
                HttpRequest.genGsNatureTicket(params, new CallBackLis<String>() {
                    @Override
                    public void onSuccess(String code, String ticket) {
                        HttpRequest.getGsNaturalTokenWithTicket(ticket, callBackLis);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        toast(message);
                    }
                });
            }

            @Override
            public void onFailure(String code, String message) {
                toast(message);
            }
        });
    }

    /**
     * Same three-step chain as getUserToken with identical parameters, except that the ticket and
     * token come from the corporate endpoints genGsCorpTicket and getGsCorpTokenWithTicket.
     */
    public void getLegalUserToken(CallBackLis<String> callBackLis) {
        HttpRequest.getAccessToken("your-app-id", new CallBackLis<TokenModel>() {
            @Override
            public void onSuccess(String code, TokenModel model) {
                RetrofitHelper.getInstance().setAccess_token(model.getToken());
                Map<String, Object> params = new HashMap<>();
                params.put("loginName", SM4Utils.sm4EncryptECB(
                        LoginCacheUtils.getUserInfo().getLoginName(), "YOUR_SM4_KEY_16B"));
                // 用户密码
                params.put("pwd", LoginCacheUtils.getUserPsd());
                // 用于区分请求的程序标识
                params.put("appmark", SM4Utils.sm4EncryptECB("your-app-id", "YOUR_SM4_KEY_16B"));
                HttpRequest.genGsCorpTicket(params, new CallBackLis<String>() {
                    @Override
                    public void onSuccess(String code, String ticket) {
                        HttpRequest.getGsCorpTokenWithTicket(ticket, callBackLis);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        toast(message);
                    }
                });
            }

            @Override
            public void onFailure(String code, String message) {
                toast(message);
            }
        });
    }

    /**
     * Short toast bound to this activity, shared by the permission, decode and network callbacks
     * above.
     */
    final void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
