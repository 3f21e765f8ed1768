// Stand-in for the Bukkit/Spigot API, which no registry here serves: only what the plug-in calls.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    /** The name plugin.yml declares, whatever label was typed. */
    public String getName() {
        return name;
    }
}
