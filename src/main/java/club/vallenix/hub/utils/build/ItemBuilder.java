/*
 * Builds an ItemStack step by step: settings gather in the held meta and reach the stack only
 * through build().
 */
package club.vallenix.hub.utils.build;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final ItemStack item;
    /**
     * getItemMeta hands back a copy, so name and lore changes stay here until build() stores them.
     */
    private final ItemMeta meta;

    public ItemBuilder(Material material) {
        this(material, 1, (byte) 0);
    }

    public ItemBuilder(Material material, int amount, byte data) {
        item = new ItemStack(material, amount, data);
        meta = item.getItemMeta();
    }

    public ItemBuilder displayName(String name) {
        meta.setDisplayName(name);
        return this;
    }

    public ItemBuilder setLore(List<String> lore) {
        meta.setLore(lore);
        return this;
    }

    public ItemBuilder data(int data) {
        // Data goes straight to the stack's damage value, narrowed to a short.
        item.setDurability((short) data);
        return this;
    }

    public ItemStack build() {
        item.setItemMeta(meta);
        // Each call returns the same stack.
        return item;
    }
}
