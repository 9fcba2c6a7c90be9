/*
 * Stand-in for Godot's Android plug-in base class (org.godotengine.godot.plugin.GodotPlugin):
 * only the members that a plug-in calls or overrides. As the engine does, it rejects a signal
 * whose name the plug-in did not register in getPluginSignals().
 */
package org.godotengine.godot.plugin;

import android.app.Activity;

import org.godotengine.godot.Godot;

import java.util.Collections;
import java.util.Set;

public abstract class GodotPlugin {
    private final Godot godot;

    public GodotPlugin(Godot godot) {
        this.godot = godot;
    }

    protected Activity getActivity() {
        return godot.getActivity();
    }

    public abstract String getPluginName();

    public Set<SignalInfo> getPluginSignals() {
        return Collections.emptySet();
    }

    protected void emitSignal(String signalName, Object... signalArgs) {
        for (SignalInfo signal : getPluginSignals()) {
            if (signal.getName().equals(signalName)) {
                // The arguments are dropped here, unlike Godot, which passes them on to the
                // engine.
                godot.getSignals().add(signalName);
                return;
            }
        }
        throw new IllegalArgumentException("Signal " + signalName + " is not registered by " + getPluginName());
    }
}
