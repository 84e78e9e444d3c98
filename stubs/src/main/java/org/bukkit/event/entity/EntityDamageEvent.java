// Paper API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's event, this one cannot be cancelled and its damage cannot be changed.
 */
public record EntityDamageEvent(Entity getEntity, DamageCause getCause, double getFinalDamage) {
    public enum DamageCause { LAVA, FIRE, VOID, ENTITY_EXPLOSION }
}
