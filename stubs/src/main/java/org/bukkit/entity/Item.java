// Paper API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * All values are fixed when the record is built, unlike a live Bukkit item entity.
 */
public record Item(ItemStack getItemStack, int getHealth) implements Entity {}
