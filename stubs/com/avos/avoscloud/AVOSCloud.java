// Stand-in for the LeanCloud SDK (not served): initialize does nothing.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    /**
     * The id and key are dropped, unlike the real SDK, which keeps them for its server requests.
     */
    public static void initialize(Context context, String appId, String appKey) {
    }
}
