/*
 * Stand-in for the ad SDK's rewarded-video ad; no network is reached. A load succeeds when the SDK
 * was initialised and started, the ad has a context and a placement id; a ready ad plays as a
 * viewer who taps it once and watches it to the end, and is then used up until the next load.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private static final String TAG = "ATRewardVideoAd";
    private final Context context;
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        String why = ATSDK.whyNotReady();
        if (context == null) {
            why = "the ad was made with no context";
        } else if (placementId == null || placementId.isEmpty()) {
            why = "the placement id is empty";
        }
        ready = why == null;
        if (ready) {
            // This stub reports the result at once, on the caller's thread, unlike the SDK, which
            // answers after a network request.
            listener.onRewardedVideoAdLoaded();
        } else {
            Log.w(TAG, "load failed: " + why);
            listener.onRewardedVideoAdFailed(new AdError(why));
        }
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo();
        if (!ready || activity == null || activity.isFinishing()) {
            String why = !ready ? "the ad is not ready" : "there is no running Activity to play on";
            Log.w(TAG, "play failed: " + why);
            listener.onRewardedVideoAdPlayFailed(new AdError(why), info);
            return;
        }
        ready = false;
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayClicked(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
