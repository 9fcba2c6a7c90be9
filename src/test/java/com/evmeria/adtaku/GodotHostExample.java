/*
 * Does Godot's part for the plug-in. It reads the manifest to find the plug-in class and builds it
 * around a Godot object. It then invokes @UsedByGodot methods by name, as a script does. The tests
 * use createPlugin and call; run() plays one session and prints each step's return value and the
 * signals that step emitted.
 */
package com.evmeria.adtaku;

import android.app.Activity;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;
import org.godotengine.godot.plugin.UsedByGodot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/** Does Godot's part, and no more: see the README for how to run it. */
@RunWith(RobolectricTestRunner.class)
public class GodotHostExample {
    /** The plug-in that the manifest's v2 meta-data names, created with the given Godot. */
    static GodotPlugin createPlugin(Godot godot) throws Exception {
        // The path is relative to the working directory, so the run must start in the module
        // folder. The default factory does not resolve namespaces, so the literal "android:name"
        // attribute text matches.
        NodeList metaData = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("meta-data");
        for (int i = 0; i < metaData.getLength(); i++) {
            Element meta = (Element) metaData.item(i);
            // The first matching entry wins; any later v2 entries are ignored.
            if (meta.getAttribute("android:name").startsWith("org.godotengine.plugin.v2.")) {
                // The class needs a public constructor taking a Godot; any failure while building
                // it propagates to the caller.
                return (GodotPlugin) Class.forName(meta.getAttribute("android:value"))
                        .getConstructor(Godot.class).newInstance(godot);
            }
        }
        throw new IllegalStateException("no v2 plug-in in the manifest");
    }

    /** Calls a method that the plug-in marks @UsedByGodot, by name, as a game's script does. */
    static Object call(GodotPlugin plugin, String name, Object... args) throws Exception {
        // getMethods covers public and inherited methods in no set order, so with overloads the
        // first annotated match is invoked. A wrong argument count makes invoke throw
        // IllegalArgumentException, and an exception inside the method arrives wrapped in
        // InvocationTargetException.
        for (Method method : plugin.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(UsedByGodot.class)) {
                return method.invoke(plugin, args);
            }
        }
        throw new NoSuchMethodException(name + " is not callable from Godot");
    }

    @Test
    public void run() throws Exception {
        // Each value can be replaced with a -D system property, e.g. -DplaceId=xyz.
        String appId = System.getProperty("appId", "demo-app-id");
        String appKey = System.getProperty("appKey", "demo-app-key");
        String placeId = System.getProperty("placeId", "demo-placement");
        String message = System.getProperty("message", "Hello from ADTaku");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sends android.util.Log output, including ATSDK's and the ad's, to standard output.
        ShadowLog.stream = System.out;
        Godot godot = new Godot(activity);
        GodotPlugin plugin = createPlugin(godot);
        List<String> signals = new ArrayList<>();
        for (SignalInfo signal : plugin.getPluginSignals()) {
            signals.add(signal.getName());
        }
        System.out.println("plugin " + plugin.getPluginName() + ", signals " + signals);

        step(godot, plugin, "getHelloWorld");
        step(godot, plugin, "takuSDKInit", appId, appKey);
        // This is the same two-step show as in the tests: the first call is expected to load and
        // the second to play.
        step(godot, plugin, "showRewardVideoAd", placeId);
        step(godot, plugin, "showRewardVideoAd", placeId);
        step(godot, plugin, "loadAd", placeId);
        step(godot, plugin, "test", message);
        // Runs the toast that test posted to the main looper, so its text can be read.
        ShadowLooper.idleMainLooper();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clears the shared list after printing, so each step reports only its own signals.
     */
    private static void step(Godot godot, GodotPlugin plugin, String name, Object... args) throws Exception {
        Object returned = call(plugin, name, args);
        System.out.println(name + (returned == null ? "" : " returned " + returned)
                + ", signals " + godot.getSignals());
        godot.getSignals().clear();
    }
}
