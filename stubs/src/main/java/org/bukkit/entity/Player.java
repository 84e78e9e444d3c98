// Paper API stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public record Player(String getName) {
    public Location getLocation() { return new Location(); }

    /**
     * Does nothing here; Paper plays the sound.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {}
}
