// Stand-in for the Bukkit/Spigot API, which no registry here serves: only what the plug-in calls.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static PluginManager pluginManager = new PluginManager();

    private Bukkit() {
    }

    /** Called by the stand-in server when it starts: no commands, no listeners. */
    public static void reset() {
        commands.clear();
        pluginManager = new PluginManager();
    }

    /** Makes a command reachable under a label: its plugin.yml name or an alias. */
    public static void registerCommand(String label, PluginCommand command) {
        commands.put(label.toLowerCase(), command);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Runs a command line (without its slash) as the sender; false when no command has that label. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            return false;
        }
        // As on a real server, an executor that returns false gets the command's usage line sent
        // back; with no usage in plugin.yml that is "/" and the command's name.
        if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage("/" + command.getName());
        }
        return true;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size % 9 != 0) {
            throw new IllegalArgumentException("Chests must have a size that is a multiple of 9, not " + size);
        }
        return new Inventory(size, title);
    }
}
