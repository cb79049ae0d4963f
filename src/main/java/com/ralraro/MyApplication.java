/*
 * When the process starts, initializes JAnalytics and then MyApp's LeanCloud setup with the
 * application context.
 */
package com.ralraro;

import android.app.Application;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jay.vest.MyApp;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        JAnalyticsInterface.init(getApplicationContext());
        MyApp.initLeanCloud(getApplicationContext());
    }
}
