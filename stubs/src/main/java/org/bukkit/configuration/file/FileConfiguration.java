// Stand-in for the Bukkit/Spigot API, which no registry here serves: only what the plug-in calls.
package org.bukkit.configuration.file;

import java.util.Map;

/** YAML values reached by dotted paths; a key missing here is looked up in the defaults. */
public class FileConfiguration {
    private final Map<?, ?> values;
    private final FileConfiguration defaults;
    private final Options options = new Options();

    public FileConfiguration(Map<?, ?> values, FileConfiguration defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public Options options() {
        return options;
    }

    /** Nothing here saves a config with its defaults copied in, so copyDefaults stays false. */
    public static class Options {
        public boolean copyDefaults() {
            return false;
        }
    }
}
