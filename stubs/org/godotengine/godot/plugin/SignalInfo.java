/* Stand-in for Godot's SignalInfo: a signal that a plug-in registers, known by its name. */
package org.godotengine.godot.plugin;

public final class SignalInfo {
    private final String name;

    public SignalInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
