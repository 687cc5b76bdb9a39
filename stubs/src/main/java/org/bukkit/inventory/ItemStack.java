// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private short durability;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /**
     * Gives the stored meta itself, not the copy Bukkit returns.
     */
    public ItemMeta getItemMeta() {
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        // Keeps the object itself, whereas Bukkit stores a copy.
        this.meta = meta;
    }

    /** Same type, data, display name and lore; the amount is not compared. */
    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && durability == other.durability
                && Objects.equals(meta.getDisplayName(), other.meta.getDisplayName()) && meta.getLore().equals(other.meta.getLore());
    }

    @Override
    public String toString() {
        return type + " x" + amount + " data " + durability + (meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"")
                + (meta.getLore().isEmpty() ? "" : " lore " + meta.getLore());
    }
}
