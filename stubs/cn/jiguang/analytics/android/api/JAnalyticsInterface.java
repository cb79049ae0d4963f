// Stand-in for the JiGuang analytics SDK (an analytics service, not served): init does nothing.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    /**
     * No analytics session starts, unlike the real SDK.
     */
    public static void init(Context context) {
    }
}
