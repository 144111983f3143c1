/*
 * Stand-in for UMeng share's ShareAction (a share service, not rebuilt): no share panel or share
 * platform can be reached from this machine, so open() tells the callback the share was started
 * and then cancelled, as when the panel is closed without picking a platform.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void open() {
        if (callback != null && displayList.length > 0) {
            callback.onStart(displayList[0]);
            callback.onCancel(displayList[0]);
        }
    }
}
