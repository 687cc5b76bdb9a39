// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static PluginManager pluginManager = new PluginManager();

    /**
     * The owner is ignored here; Bukkit keeps it as the inventory's holder.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size <= 0 || size % 9 != 0) throw new IllegalArgumentException("Chest size must be a positive multiple of 9, not " + size);
        return new Inventory(size, title);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Stand-in only: the console gives each loaded plug-in a fresh manager. */
    public static void setPluginManager(PluginManager manager) {
        pluginManager = manager;
    }
}
