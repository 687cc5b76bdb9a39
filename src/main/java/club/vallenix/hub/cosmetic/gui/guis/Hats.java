/*
 * Builds a menu inventory from the hats YAML config and opens it for one player. openHats follows
 * the same order as the other cosmetic menus: title and size, then optional filler, then an
 * optional back button, then one item for each child key of Hats.Items.Hats. For each entry, a
 * permission node made from acehub.hats. and Main-Name decides between the normal item and the
 * No-Perm item. The No-Perm path skips entries whose material, name or built stack is missing, and
 * the slot then keeps the filler or stays empty.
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
import org.bukkit.inventory.ItemStack;

public class Hats {

    private AceHubCore hub = AceHubCore.getInstance();

    public void openHats(Player player){
        String title = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Settings.Title");
        int size = AceHubCore.getInstance().getHatsYML().getConfig().getInt("Hats.Settings.Size");
        // Hats.Settings.Size has to be a multiple of 9 up to 54 for Bukkit to create the
        // inventory, and the title is colour-translated through CC.chat.
        Inventory inv = Bukkit.createInventory(null, size, CC.chat(title));

        if(AceHubCore.getInstance().getHatsYML().getConfig().getBoolean("Hats.Auto-Fill.Enabled")){
            // The filler goes into every index first so that later placements overwrite it. Its
            // data is cast to byte, so for example 300 becomes 44.
            for (int i = 0; i < inv.getSize(); i++) {
                int data = AceHubCore.getInstance().getHatsYML().getConfig().getInt("Hats.Auto-Fill.Data");
                String material = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Auto-Fill.Material");
                inv.setItem(i, new ItemBuilder(Material.valueOf(material), 1, (byte) data).displayName(null).build());
            }

        }

        if(AceHubCore.getInstance().getHatsYML().getConfig().getBoolean("Hats.Items.Util.Back-Button.Enabled")){
            String name = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Util.Back-Button.Name");
            String material = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Util.Back-Button.Material");
            List<String> lore = AceHubCore.getInstance().getHatsYML().getConfig().getStringList("Hats.Items.Util.Back-Button.Lore");
            int data = AceHubCore.getInstance().getHatsYML().getConfig().getInt("Hats.Items.Util.Back-Button.Data");
            int slot = AceHubCore.getInstance().getHatsYML().getConfig().getInt("Hats.Items.Util.Back-Button.Slot");
            ItemStack stack = new ItemBuilder(Material.valueOf(material)).displayName(CC.chat(name)).setLore(CC.list(lore)).data(data).build();
            // The back button's Slot is 1-based: a configured 5 lands at index 4, and 0 would map
            // to -1.
            inv.setItem(slot - 1, stack);


        }
        // Only direct child keys of Hats.Items.Hats are read, so nested keys under an entry are
        // never treated as hats. The section must exist, because getConfigurationSection returns
        // null otherwise.
        for(String section : AceHubCore.getInstance().getHatsYML().getConfig().getConfigurationSection("Hats.Items.Hats").getKeys(false)){
            int slot = AceHubCore.getInstance().getHatsYML().getConfig().getInt("Hats.Items.Hats." + section + ".Slot");
            if(!player.hasPermission("acehub.hats." + AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + section + ".Main-Name"))){
                String material = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + section + ".No-Perm.Material");

                // Without a No-Perm.Material the entry is skipped before Material.valueOf can
                // receive null. The permitted branch below is skipped too, which is harmless here
                // because the player lacks the node.
                if(material == null) continue;
                List<String> lore = AceHubCore.getInstance().getHatsYML().getConfig().getStringList("Hats.Items.Hats." + section + ".No-Perm.Lore");
                String name = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + section + ".No-Perm.Name");
                // A missing No-Perm.Name also skips the entry, so a locked hat shows only when
                // both its material and name are configured.
                if(name == null) continue;

                int data = AceHubCore.getInstance().getHatsYML().getConfig().getInt("Hats.Items.Hats." + section + ".No-Perm.Data");
                ItemStack stack = new ItemBuilder(Material.valueOf(material)).setLore(CC.list(lore)).displayName(CC.chat(name)).data(data).build();
                // A null stack leaves the slot as it was, meaning the filler if auto-fill is on
                // and empty otherwise.
                if(stack == null) continue;
                inv.setItem(slot - 1, stack);
            }
            // This mirrors the check above, so a player holding acehub.hats. plus Main-Name sees
            // the normal hat item instead; this branch has no null guards.
            if(player.hasPermission("acehub.hats." + AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + section + ".Main-Name"))){
                String material = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + section + ".Material");
                List<String> lore = AceHubCore.getInstance().getHatsYML().getConfig().getStringList("Hats.Items.Hats." + section + ".Lore");
                String name = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + section + ".Name");
                int data = AceHubCore.getInstance().getHatsYML().getConfig().getInt("Hats.Items.Hats." + section + ".Data");
                ItemStack stack = new ItemBuilder(Material.valueOf(material)).setLore(CC.list(lore)).displayName(CC.chat(name)).data(data).build();
                inv.setItem(slot - 1, stack);
            }
        }

        // The inventory opens only after every placement is done, so later writes to the same slot
        // win.
        player.openInventory(inv);
    }
}
