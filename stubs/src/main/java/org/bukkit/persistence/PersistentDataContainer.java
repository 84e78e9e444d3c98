// Paper API stand-in.
package org.bukkit.persistence;

import java.util.*;
import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, Object> values = new HashMap<>();

    public void set(NamespacedKey key, PersistentDataType type, Object value) { values.put(key, value); }

    /**
     * Ignores the type, unlike Bukkit, which checks the stored value's type.
     */
    public boolean has(NamespacedKey key, PersistentDataType type) { return values.containsKey(key); }
}
