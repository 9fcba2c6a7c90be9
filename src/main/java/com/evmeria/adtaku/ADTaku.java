/*
 * Exposes AnyThink rewarded video ads to Godot scripts as an Android plugin. takuSDKInit must run
 * before any ad call, because it sets the context that the lazily built ATRewardVideoAd is
 * constructed with. loadAd and showRewardVideoAd share that one ad object. Its listener turns each
 * SDK callback into a Godot signal of the same name, and getPluginSignals registers those names.
 */
package com.evmeria.adtaku;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;
import org.godotengine.godot.plugin.UsedByGodot;

public class ADTaku extends GodotPlugin {
    public static final String TAG = "ADTaku";
    /**
     * Null until takuSDKInit runs. After that it holds the application context, not the activity,
     * so the ad object does not keep the activity alive.
     */
    public Context context;
    /*
    信号
     */
    SignalInfo AdLoaded = new SignalInfo("AdLoaded");
    SignalInfo AdFailed = new SignalInfo("AdFailed");
    SignalInfo AdPlayStart = new SignalInfo("AdPlayStart");
    SignalInfo AdPlayEnd = new SignalInfo("AdPlayEnd");
    SignalInfo AdPlayFailed = new SignalInfo("AdPlayFailed");
    SignalInfo AdReward = new SignalInfo("AdReward");
    SignalInfo AdClosed = new SignalInfo("AdClosed");
    SignalInfo AdPlayClicked = new SignalInfo("AdPlayClicked");

    /*
    广告
     */
    ATRewardVideoAd rewardAd = null;

    public ADTaku(Godot godot) {
        super(godot);
    }

    @UsedByGodot
    public String getHelloWorld() {
        Log.d(TAG, "getHelloWorld: ");
        // Returns a fixed string, so a script can confirm the plugin is reachable.
        return "getHelloWorld执行了";
    }

    /**
     * @param appId  应用id
     * @param appKey 应用密钥
     */
    @UsedByGodot
    public void takuSDKInit(String appId, String appKey) {
        // requireNonNull throws NullPointerException if the plugin has no activity yet, so init
        // must be called once the game is running.
        context = Objects.requireNonNull(getActivity()).getApplicationContext();
        ATSDK.init(context, appId, appKey);
        // Turns on SDK network debug logging on every init, whatever the build type.
        ATSDK.setNetworkLogDebug(true);
        ATSDK.start();
        Log.d(TAG, "sdk初始化中....");
    }

    @UsedByGodot
    public void showRewardVideoAd(String placeID) {
        // The ad is created only on the first call, with that call's placeID. Later calls with a
        // different placeID reuse the first ad object and its placement.
        if (rewardAd == null) {

            rewardAd = new ATRewardVideoAd(context, placeID);
            // set Listener
            rewardAd.setAdListener(createRewardVideoListener());
        }
        // Showing does not wait for loading. If the ad is not ready, this only starts a load, and
        // the script must call again after AdLoaded to display it.
        if (rewardAd.isAdReady()) {
            Log.d(TAG, "激励广告加载成功");
            rewardAd.show(getActivity());
        } else {
            //如果广告没有加载好
            Log.d(TAG, "激励广告加载失败，正在加载....");
            //加载广告
            rewardAd.load();
        }
    }

    @UsedByGodot
    public void loadAd(String placeID) {
        if (rewardAd == null) {
            rewardAd = new ATRewardVideoAd(context, placeID);
            // set Listener
            rewardAd.setAdListener(createRewardVideoListener());

        }
        // Loads on every call, even when an ad is already ready.
        rewardAd.load();
    }

    @Override
    public String getPluginName() {
        return TAG;
    }

    @NonNull
    @Override
    public Set<SignalInfo> getPluginSignals() {
        // Builds a new set on each call. Order is irrelevant, but every name used in emitSignal
        // must be in this set.
        Set<SignalInfo> signals = new HashSet<>();
        // 成功加载
        signals.add(AdLoaded);
        // 加载失败
        signals.add(AdFailed);
        // 广告播放开始
        signals.add(AdPlayStart);
        //广告播放结束
        signals.add(AdPlayEnd);
        // 广告播放失败
        signals.add(AdPlayFailed);
        // 发放奖励
        signals.add(AdReward);
        // 广告关闭
        signals.add(AdClosed);
        // 播放点击
        signals.add(AdPlayClicked);
        return signals;
    }

    @NonNull
    private ATRewardVideoListener createRewardVideoListener() {
        // Each callback logs and emits its signal with no arguments. AdError and ATAdInfo are not
        // forwarded, so scripts cannot tell failure causes apart.
        return
                new ATRewardVideoListener() {
                    @Override
                    public void onRewardedVideoAdLoaded() {
                        Log.d(TAG, "广告加载了");
                        emitSignal(AdLoaded.getName());
                    }

                    @Override
                    public void onRewardedVideoAdFailed(AdError adError) {
                        Log.d(TAG, "广告加载失败");
                        emitSignal(AdFailed.getName());
                    }

                    @Override
                    public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                        Log.d(TAG, "广告开始播放");
                        emitSignal(AdPlayStart.getName());
                    }

                    @Override
                    public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                        Log.d(TAG, "广告播放结束");
                        emitSignal(AdPlayEnd.getName());
                    }

                    @Override
                    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                        Log.d(TAG, "广告播放失败");
                        emitSignal(AdPlayFailed.getName());
                    }

                    @Override
                    public void onRewardedVideoAdClosed(ATAdInfo entity) {
                        Log.d(TAG, "广告关闭");
                        emitSignal(AdClosed.getName());
                    }

                    @Override
                    public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                        Log.d(TAG, "广告点击");
                        emitSignal(AdPlayClicked.getName());
                    }

                    @Override
                    public void onReward(ATAdInfo entity) {
                        Log.d(TAG, "奖励发放");
                        // The reward arrives on its own signal, separate from AdClosed, so
                        // granting the reward should hang off AdReward rather than the close.
                        emitSignal(AdReward.getName());
                    }
                };
    }

    /**
     * Shows message as a long Toast. The Toast is posted to the UI thread through runOnUiThread,
     * since it must not be shown from another thread.
     */
    @UsedByGodot
    public void test(String message) {
        // 获取当前 Activity 实例
        Activity activity = getActivity();
        // 使用 runOnUiThread 确保在主线程中执行 UI 操作
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        });
    }
}
