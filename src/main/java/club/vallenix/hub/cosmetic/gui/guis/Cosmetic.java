/*
 * Every setting is read again from the loaded cosmetic.yml each time the menu opens, and the
 * finished chest is shown to the player.
 */
package club.vallenix.hub.cosmetic.gui.guis;

import club.vallenix.hub.AceHubCore;
import club.vallenix.hub.utils.CC;
import club.vallenix.hub.utils.build.ItemBuilder;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Builds the main cosmetics menu from the cosmetic YAML file: one entry per child of
 * Cosmetics.Items, built the way the GUI handler rebuilds it to match a click.
 */
public class Cosmetic {

    /**
     * Filler goes in first, then the entries over it.
     */
    public void openCosmetic(Player player){
        String title = AceHubCore.getInstance().getCosmeticYML().getConfig().getString("Cosmetics.Settings.Title");
        // Size must be a positive multiple of 9 for Bukkit to make a chest, such as 27 for three
        // rows.
        int size = AceHubCore.getInstance().getCosmeticYML().getConfig().getInt("Cosmetics.Settings.Size");
        Inventory inv = Bukkit.createInventory(null, size, CC.chat(title));

        if(AceHubCore.getInstance().getCosmeticYML().getConfig().getBoolean("Cosmetics.Auto-Fill.Enabled")){
            // With size 27, all slots 0 to 26 get the same filler before the entries overwrite
            // some of them.
            for (int i = 0; i < inv.getSize(); i++) {
                int data = AceHubCore.getInstance().getCosmeticYML().getConfig().getInt("Cosmetics.Auto-Fill.Data");
                String material = AceHubCore.getInstance().getCosmeticYML().getConfig().getString("Cosmetics.Auto-Fill.Material");
                // Data is narrowed to a byte and becomes the damage value; the null name leaves
                // the filler with no custom name.
                inv.setItem(i, new ItemBuilder(Material.valueOf(material), 1, (byte) data).displayName(null).build());
            }
        }

        // Cosmetics.Items must exist, or the loop throws on null; keys come in file order, so a
        // later entry with the same Slot wins.
        for(String section : AceHubCore.getInstance().getCosmeticYML().getConfig().getConfigurationSection("Cosmetics.Items").getKeys(false)){
            String name = AceHubCore.getInstance().getCosmeticYML().getConfig().getString("Cosmetics.Items." + section + ".Name");
            String material = AceHubCore.getInstance().getCosmeticYML().getConfig().getString("Cosmetics.Items." + section + ".Material");
            List<String> lore = AceHubCore.getInstance().getCosmeticYML().getConfig().getStringList("Cosmetics.Items." + section + ".Lore");
            int data = AceHubCore.getInstance().getCosmeticYML().getConfig().getInt("Cosmetics.Items." + section + ".Data");
            // Slot 12 lands in index 11, the slot the tests click for gear; a missing Data reads
            // as 0.
            int slot = AceHubCore.getInstance().getCosmeticYML().getConfig().getInt("Cosmetics.Items." + section + ".Slot");
            // Slot counts from 1, as in the other menus.
            inv.setItem(slot - 1, new ItemBuilder(Material.valueOf(material)).displayName(CC.chat(name)).setLore(CC.list(lore)).data(data).build());
        }

        player.openInventory(inv);
    }
}
