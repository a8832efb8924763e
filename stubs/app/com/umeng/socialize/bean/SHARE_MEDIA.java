// Stand-in for SHARE_MEDIA of the Umeng share SDK (com.umeng.socialize, not served by any registry
// here), written for this project: the platforms the app shares to and signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * The SDK's enum lists many more platforms.
     */
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
