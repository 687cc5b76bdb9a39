// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit.inventory;

/** Only the armour slots. */
public class PlayerInventory {

    private ItemStack helmet, chestplate, leggings, boots;

    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public ItemStack getChestplate() {
        return chestplate;
    }

    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    public ItemStack getLeggings() {
        return leggings;
    }

    public void setLeggings(ItemStack leggings) {
        this.leggings = leggings;
    }

    public ItemStack getBoots() {
        return boots;
    }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }

    /** Boots, leggings, chestplate, helmet, in a new array. */
    public ItemStack[] getArmorContents() {
        return new ItemStack[] {boots, leggings, chestplate, helmet};
    }

    public void setArmorContents(ItemStack[] items) {
        boots = items[0];
        leggings = items[1];
        chestplate = items[2];
        helmet = items[3];
    }
}
