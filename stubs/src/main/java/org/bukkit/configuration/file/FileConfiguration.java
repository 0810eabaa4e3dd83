// Stand-in for the Bukkit server API, not the real server: the values read from a YAML file.
package org.bukkit.configuration.file;

import java.util.Map;

public final class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Null when the key is missing.
     */
    public String getString(String path) {
        // Only top-level keys are found here, while Bukkit follows dotted paths.
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return number(path).intValue();
    }

    public long getLong(String path) {
        return number(path).longValue();
    }

    private Number number(String path) {
        Object value = values.get(path);
        return value instanceof Number ? (Number) value : 0;
    }
}
