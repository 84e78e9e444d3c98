// Paper API stand-in. It loads the plugin and keeps its config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private static final Map<String, Object> DESCRIPTION = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Path configFile = Path.of("plugins", getName(), "config.yml");

    public static JavaPlugin enable() throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) DESCRIPTION.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public String getName() { return (String) DESCRIPTION.get("name"); }

    public Server getServer() { return Bukkit.getServer(); }

    public Logger getLogger() { return Logger.getLogger(getName()); }

    public FileConfiguration getConfig() { return new FileConfiguration(values); }

    /**
     * Makes a command for any name; Bukkit gives null for names missing from plugin.yml.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            if (Files.notExists(configFile)) Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), configFile);
            // Also loads the file into memory, which Bukkit's saveDefaultConfig leaves to
            // getConfig.
            values.putAll(new Yaml().load(Files.readString(configFile)));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveConfig() {
        try {
            Files.writeString(configFile, new Yaml().dump(values));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void onEnable() {}

    public void onDisable() {}
}
