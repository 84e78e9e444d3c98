// Paper API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class CraftItemEvent {
    private final Recipe recipe;
    private final CraftingInventory inventory;
    private final Player whoClicked;
    private boolean cancelled;

    public CraftItemEvent(Recipe recipe, CraftingInventory inventory, Player whoClicked) {
        this.recipe = recipe;
        this.inventory = inventory;
        this.whoClicked = whoClicked;
    }

    public Recipe getRecipe() { return recipe; }

    public ItemStack getCurrentItem() { return inventory.getResult(); }

    public Player getWhoClicked() { return whoClicked; }

    public boolean isCancelled() { return cancelled; }

    /**
     * Only records the flag; nothing here undoes the craft.
     */
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
