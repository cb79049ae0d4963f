/*
 * Holds the LeanCloud app id and key and passes them to AVOSCloud.initialize. It is a plain class,
 * so nothing runs until a caller invokes initLeanCloud.
 */
package com.jay.vest;

import android.content.Context;

import com.avos.avoscloud.AVOSCloud;

public class MyApp {
    public static final String APP_ID = "koksici-app-id";
    public static final String APP_KEY = "koksici-app-key";

    public static void initLeanCloud(Context context) {
        AVOSCloud.initialize(context, APP_ID, APP_KEY);
    }
}
