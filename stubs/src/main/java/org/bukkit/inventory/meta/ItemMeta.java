// Paper API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;
import net.kyori.adventure.text.Component;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private final PersistentDataContainer container = new PersistentDataContainer();
    private List<Component> lore;

    public PersistentDataContainer getPersistentDataContainer() { return container; }

    public boolean hasLore() { return lore != null; }

    public List<Component> lore() { return lore; }

    public void lore(List<Component> lore) { this.lore = lore; }
}
