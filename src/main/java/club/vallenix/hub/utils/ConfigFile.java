/*
 * Loads one YAML file from the plug-in's data folder a single time and hands out the parsed
 * result.
 */
package club.vallenix.hub.utils;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One YAML file in the plug-in's data folder. The bundled default is saved there first when the
 * file is absent, so an edited file is never overwritten.
 */
public class ConfigFile {

    private final YamlConfiguration config;

    public ConfigFile(JavaPlugin plugin, String name) {
        File file = new File(plugin.getDataFolder(), name);
        // The plug-in jar must hold a resource of this name, or saveResource throws.
        if (!file.exists()) plugin.saveResource(name, false);
        // Parsed once; later edits to the file are not seen by this object.
        config = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig() {
        return config;
    }
}
