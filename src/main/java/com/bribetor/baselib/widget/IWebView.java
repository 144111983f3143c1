/*
 * Builds a WebView with JavaScript, DOM storage, file access and wide-viewport layout turned on.
 * It forwards link clicks, page start and finish, progress and file-chooser requests to one
 * WebViewListener. The listener is called without a null check, so setWebViewListener must run
 * before any page loads. release takes the view out of its parent, stops loading, swaps in plain
 * clients and destroys the view.
 */
package com.bribetor.baselib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A WebView that runs the page's scripts and reports its loading, links and file choosers to one listener. */
public class IWebView extends WebView {

    private WebViewListener webViewListener;

    public IWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView never follows the link itself, and the listener
                // decides whether it is loaded.
                webViewListener.shouldOverrideUrlLoading(view, url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webViewListener.onPageStarted(view);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webViewListener.onPageFinished(view);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webViewListener.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the chooser is handled, so the listener owns
                // filePathCallback and is expected to pass it a result or null.
                webViewListener.onShowFileChooser(webView, filePathCallback);
                return true;
            }
        });
    }

    public void setWebViewListener(WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    /** Detaches the page and frees the browser; the view is not used again. */
    public void release() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        stopLoading();
        // Plain clients replace the forwarding ones, so callbacks that arrive during teardown no
        // longer reach the listener.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(null);
        destroy();
    }

    public interface WebViewListener {
        void onProgressChanged(WebView view, int newProgress);

        void shouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view);

        void onPageFinished(WebView view);

        void onShowFileChooser(WebView webView, ValueCallback<Uri[]> uriCallback);
    }
}
