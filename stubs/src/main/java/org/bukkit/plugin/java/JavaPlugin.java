// Stand-in for the Bukkit/Spigot API, which no registry here serves: only what the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private File dataFolder;
    private FileConfiguration config;

    /**
     * Called by the stand-in server before onEnable: the data folder, and the commands that
     * plugin.yml declares, each under its name and aliases.
     */
    @SuppressWarnings("unchecked")
    public final void load(File dataFolder, Map<String, Object> description) {
        this.dataFolder = dataFolder;
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey(), this);
            commands.put(entry.getKey().toLowerCase(), command);
            Bukkit.registerCommand(entry.getKey(), command);
            Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
            for (Object alias : aliases == null ? Collections.emptyList() : (List<Object>) aliases) {
                Bukkit.registerCommand(alias.toString(), command);
            }
        }
    }

    public void onEnable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    /** The command that plugin.yml declares under this name, ignoring case; null when none. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml from the data folder again, with the jar's own config.yml as defaults. */
    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        try (InputStream bundled = getClass().getResourceAsStream("/config.yml");
             InputStream edited = file.exists() ? new FileInputStream(file) : null) {
            config = new FileConfiguration(read(edited), new FileConfiguration(read(bundled), null));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<?, ?> read(InputStream in) {
        Object values = in == null ? null : new Yaml().load(in);
        return values instanceof Map ? (Map<?, ?>) values : Collections.emptyMap();
    }

    /** Writes the jar's config.yml into the data folder only when no config.yml is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
            dataFolder.mkdirs();
            Files.copy(bundled, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
