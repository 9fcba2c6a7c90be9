/*
 * Stand-in for the Taku (AnyThink) ad SDK's entry point, an ad service that can't be reached here:
 * it keeps what init was given and whether start followed, so that an ad can tell if it may load.
 */
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    private static final String TAG = "ATSDK";
    private static Context context;
    private static String appId;
    private static String appKey;
    private static boolean started;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.context = context;
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
        started = false;
        Log.i(TAG, "init: appId=" + appId + ", appKey=" + appKey + ", context=" + context);
    }

    public static void setNetworkLogDebug(boolean debug) {
        Log.i(TAG, "network log debug: " + debug);
    }

    public static void start() {
        started = context != null;
        Log.i(TAG, "start: " + (started ? "started" : "not initialised"));
    }

    /** Why no ad may load now, or null when the SDK was initialised with an app id and key and started. */
    public static String whyNotReady() {
        if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            return "the SDK was not initialised with an app id and key";
        }
        return started ? null : "the SDK was not started";
    }
}
