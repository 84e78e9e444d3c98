// Paper API stand-in.
package org.bukkit;

import java.util.List;
import net.kyori.adventure.text.*;
import org.bukkit.entity.Player;

public final class Bukkit {
    private static final Server SERVER = new Server();

    public static Server getServer() { return SERVER; }

    /**
     * Always empty here; Paper returns the online players.
     */
    public static List<Player> getOnlinePlayers() { return List.of(); }

    public static void broadcast(Component message) { System.out.println(((TextComponent) message).content()); }
}
