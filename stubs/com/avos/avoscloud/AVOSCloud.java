// Stand-in for the LeanCloud SDK (not served): initialize keeps the app's id and key.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    public static String applicationId;
    public static String clientKey;

    public static void initialize(Context context, String appId, String appKey) {
        applicationId = appId;
        clientKey = appKey;
    }
}
