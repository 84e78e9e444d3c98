// Paper API stand-in. It runs the plugin with the given commands.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    public static void main(String[] commands) throws ReflectiveOperationException {
        JavaPlugin plugin = JavaPlugin.enable();
        for (String command : commands) plugin.getCommand(command).execute(System.out::println);
        plugin.onDisable();
    }
}
