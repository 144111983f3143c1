/* Stand-in for UMeng share's platforms (a share service, not rebuilt): the ones the app offers. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE
}
