// Paper API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {
    /**
     * Dotted paths stay flat keys, unlike Bukkit's nested sections.
     */
    public boolean getBoolean(String path, boolean def) { return values.get(path) instanceof Boolean value ? value : def; }

    public void set(String path, Object value) { values.put(path, value); }
}
