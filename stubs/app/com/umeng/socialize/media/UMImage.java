// Stand-in for UMImage of the Umeng share SDK (com.umeng.socialize, not served by any registry
// here), written for this project: the thumbnail of a shared page, from a resource or a URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }
}
