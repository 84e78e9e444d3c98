// Paper API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public record ItemDespawnEvent(Item getEntity) {}
