/*
 * Shows the page whose URL and title arrive as intent extras in an IWebView added to the layout's
 * container, and forwards resume, pause and destroy to it. As the page's listener, it drives the
 * progress bar and keeps link navigation inside the same view. It answers the page's file-chooser
 * requests by checking permissions, opening Matisse with camera capture and returning the picked
 * file through the stored ValueCallback. The back key walks web history before leaving the
 * activity.
 */
package com.bribetor.baselib.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bribetor.baselib.R;
import com.bribetor.baselib.databinding.MainActivityWebBinding;
import com.bribetor.baselib.util.Glide4Engine;
import com.bribetor.baselib.widget.IWebView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

public class WebActivity extends BaseDataBindingActivity<MainActivityWebBinding> implements IWebView.WebViewListener {

    private IWebView iWebView;
    /**
     * Pending file-chooser callback from the page. It is set in onShowFileChooser, then answered
     * with a URI array or null and cleared in onActivityResult or on permission denial.
     */
    private ValueCallback<Uri[]> _valueCallback;
    private static final int REQUEST_CODE_CHOOSE = 5;

    /**
     * The "url" and "title" extras are read back in initView.
     */
    public static void actionStart(Context context, String url, String title){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_web;
    }

    @Override
    public void initView() {
        super.initView();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        KeyBoardListener.getInstance(this).init();

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        binding.naviBar.setTitle(title);
        // The web view is built in code and fills llContainer. Its listener is set before loadUrl
        // so the first page's progress and start callbacks reach this activity.
        iWebView = new IWebView(_context);
        iWebView.setFocusable(true);
        iWebView.setFocusableInTouchMode(true);
        iWebView.setWebViewListener(this);
        binding.llContainer.addView(iWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        iWebView.loadUrl(url);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();

        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        iWebView.onResume();//恢复浏览器
    }


    @Override
    protected void onPause() {
        super.onPause();
        iWebView.onPause();//暂停浏览器
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        iWebView.release();//销毁浏览器
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        binding.progressBar.setProgress(newProgress);
    }

    /**
     * Each URL the listener reports is loaded into the same web view instead of leaving the app.
     */
    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
    }

    @Override
    public void onPageStarted(WebView view) {
        // Shown at each page start and hidden at finish; onProgressChanged updates its value in
        // between.
        if (binding.progressBar.getVisibility() != View.VISIBLE) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view) {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> uriCallback) {
        // The callback is stored before the picker opens so onActivityResult can answer it later.
        _valueCallback = uriCallback;
        selectOrTakePicture();
    }

    private void selectOrTakePicture() {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // SUCCESS opens a one-item Matisse picker with camera capture. FAILURE asks again with
        // this same listener. Any other result toasts and answers the page with null so its
        // chooser ends.
        initPermission(permissions, new OnPermissionResultListener() {
            @Override
            public void permissionResult(PermissionResult result) {
                if (result == PermissionResult.SUCCESS) {
                    Matisse.from(WebActivity.this)
                            .choose(MimeType.ofAll())
                            .countable(true) // true:选中后显示数字;false:选中后显示对号;
                            .maxSelectable(1) // 最大选择数量
                            .capture(true) // 开启相机（AndroidManifest需新增provider配置）
                            .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider", "gszw"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相机拍摄方向
                            .thumbnailScale(0.85f) // 缩放比例
                            .imageEngine(new Glide4Engine())
                            .forResult(REQUEST_CODE_CHOOSE);
                } else if (result == PermissionResult.FAILURE) {
                    initPermission(permissions, this);
                } else {
                    toast("\u4e3a\u4e86\u4f7f\u7528\u6b64\u529f\u80fd\uff0c\u9700\u8981\u60a8\u53bb\u8bbe\u7f6e\u4e2d\u5f00\u542f\u8bfb\u5199\u6743\u9650");
                    _valueCallback.onReceiveValue(null);
                    _valueCallback = null;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    List<String> list = Matisse.obtainPathResult(data);
                    // Only the first picked path is wrapped as a file URI, matching
                    // maxSelectable(1).
                    Uri[] uris = new Uri[]{Uri.fromFile(new File(list.get(0)))};
                    _valueCallback.onReceiveValue(uris);
                }
            } else {
                // Answering null when the picker was cancelled tells the WebView no file was
                // chosen.
                _valueCallback.onReceiveValue(null);
            }
            _valueCallback = null;
        }
    }

    //设置回退
    //覆盖Activity类的onKeyDown(int keyCode, KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web view's history and consumes the key while it can go back;
        // otherwise default handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            //如果WebView可以返回
            if (iWebView.canGoBack())
                //返回上一页面
                iWebView.goBack();
            else
                return super.onKeyDown(keyCode, event);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
