/*
 * Stand-in for Godot's engine on Android (org.godotengine.godot.Godot), whose library is native
 * code that can't run here. It wraps the game's Activity and keeps, in order, the name of each
 * signal that a plug-in emits to the engine, so that a run can read what reached Godot.
 */
package org.godotengine.godot;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Godot {
    private final Activity activity;
    private final List<String> signals = new ArrayList<>();

    public Godot(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** The signals that reached the engine, oldest first. */
    public List<String> getSignals() {
        return signals;
    }
}
