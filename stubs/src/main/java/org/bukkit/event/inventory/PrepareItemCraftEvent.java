// Paper API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.*;

public record PrepareItemCraftEvent(Recipe getRecipe, CraftingInventory getInventory) {}
