// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** Stand-in only: what the server hands a plug-in before onEnable. */
    public void setUp(File dataFolder, Iterable<String> commandNames) {
        this.dataFolder = dataFolder;
        for (String name : commandNames) commands.put(name, new PluginCommand(name));
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        // The lookup is case-sensitive, whereas Bukkit lowercases the name first.
        return commands.get(name);
    }

    /** Copies a resource bundled with the plug-in into its data folder. */
    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        // An existing file is kept without the warning Bukkit logs.
        if (out.exists() && !replace) return;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
            if (in == null) throw new IllegalArgumentException("The plug-in bundles no " + resourcePath);
            out.getParentFile().mkdirs();
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }
}
