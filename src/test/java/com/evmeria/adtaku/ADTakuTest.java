/*
 * Robolectric tests that drive the plug-in named in the app manifest the way Godot would, calling
 * its script-facing methods by name through GodotHostExample and checking which signals reach the
 * Godot object. JUnit builds a new instance for each test, so each test gets its own Activity and
 * Godot. Several plug-ins in one test share that Godot's signal list.
 */
package com.evmeria.adtaku;

import static com.evmeria.adtaku.GodotHostExample.call;
import static com.evmeria.adtaku.GodotHostExample.createPlugin;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Toast;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ADTakuTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Godot godot = new Godot(activity);

    /**
     * Returns the Godot's own list, not a copy, so assert on it before the next call clears it.
     */
    private List<String> signals(GodotPlugin plugin, String name, Object... args) throws Exception {
        // Clearing first leaves only the signals of this one call, e.g. [AdLoaded] rather than the
        // earlier [AdFailed, AdLoaded].
        godot.getSignals().clear();
        call(plugin, name, args);
        return godot.getSignals();
    }

    @Test
    public void registersFromManifestWithNameAndSignals() throws Exception {
        GodotPlugin plugin = createPlugin(godot);
        assertEquals("ADTaku", plugin.getPluginName());
        Set<String> names = new TreeSet<>();
        plugin.getPluginSignals().forEach(signal -> names.add(signal.getName()));
        // The TreeSet sorts the names, so the check ignores the plug-in's set order while still
        // requiring exactly these eight.
        assertEquals("[AdClosed, AdFailed, AdLoaded, AdPlayClicked, AdPlayEnd, AdPlayFailed, AdPlayStart, AdReward]",
                names.toString());
        assertEquals("getHelloWorld执行了", call(plugin, "getHelloWorld"));
    }

    @Test
    public void loadAdLoadsOnlyAfterInitAndWithAPlacement() throws Exception {
        GodotPlugin plugin = createPlugin(godot);
        assertEquals(List.of("AdFailed"), signals(plugin, "loadAd", "p1"));
        // Each case gets a fresh plug-in, so no ad state from the case before carries over.
        plugin = createPlugin(godot);
        call(plugin, "takuSDKInit", "app", "key");
        assertEquals(List.of("AdFailed"), signals(plugin, "loadAd", ""));
        plugin = createPlugin(godot);
        call(plugin, "takuSDKInit", "app", "key");
        assertEquals(List.of("AdLoaded"), signals(plugin, "loadAd", "p1"));
    }

    @Test
    public void showLoadsFirstThenPlaysAndFailsOnFinishingActivity() throws Exception {
        GodotPlugin plugin = createPlugin(godot);
        call(plugin, "takuSDKInit", "app", "key");
        // No ad is ready yet, so the first show is expected only to load; the second then plays.
        assertEquals(List.of("AdLoaded"), signals(plugin, "showRewardVideoAd", "p1"));
        assertEquals(List.of("AdPlayStart", "AdPlayClicked", "AdPlayEnd", "AdReward", "AdClosed"),
                signals(plugin, "showRewardVideoAd", "p1"));
        // loadAd makes the ad ready again, so the AdPlayFailed below can only come from the
        // finishing Activity, which ATRewardVideoAd.show rejects through isFinishing().
        call(plugin, "loadAd", "p1");
        activity.finish();
        assertEquals(List.of("AdPlayFailed"), signals(plugin, "showRewardVideoAd", "p1"));
    }

    @Test
    public void testShowsALongToastOnTheUiThread() throws Exception {
        call(createPlugin(godot), "test", "hello");
        // The toast is expected on the UI thread, and Robolectric holds posted work until the main
        // looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
