/* Stand-in for UMeng share's image of a share (a share service, not rebuilt): holds nothing. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
