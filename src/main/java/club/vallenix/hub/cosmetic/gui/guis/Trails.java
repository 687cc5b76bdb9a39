/*
 * Builds the trails menu from the trails YAML config and opens it for one player. Unlike the gear
 * and hats menus, every key here sits under the Cosmetics root. openTrails sets the title and
 * size, optionally fills every slot, places one item for each child key of Cosmetics.Items.Trails,
 * and places an optional reset button last. For each trail, the permission acehub.trails. plus
 * Main-Name picks either the normal item or the No-Perm item. Because the reset button is written
 * last, it replaces any trail item or filler configured for the same slot.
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

public class Trails {

    private AceHubCore hub = AceHubCore.getInstance();

    public void openTrails(Player player){
        String title = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Settings.Title");
        int size = AceHubCore.getInstance().getTrailsYML().getConfig().getInt("Cosmetics.Settings.Size");
        // Cosmetics.Settings.Size must be a multiple of 9 between 9 and 54, or Bukkit refuses to
        // create the chest inventory.
        Inventory inv = Bukkit.createInventory(null, size, CC.chat(title));


        if(AceHubCore.getInstance().getTrailsYML().getConfig().getBoolean("Cosmetics.Auto-Fill.Enabled")){
            // Each index is filled first so later placements overwrite it, and the data value is
            // narrowed to a byte, so 128 becomes -128.
            for (int i = 0; i < inv.getSize(); i++) {
                int data = AceHubCore.getInstance().getTrailsYML().getConfig().getInt("Cosmetics.Auto-Fill.Data");
                String material = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Auto-Fill.Material");
                inv.setItem(i, new ItemBuilder(Material.valueOf(material), 1, (byte) data).displayName(null).build());
            }

        }

        // Only direct child keys of Cosmetics.Items.Trails are visited, and that section has to
        // exist, since getConfigurationSection returns null when the path is absent.
        for(String section : AceHubCore.getInstance().getTrailsYML().getConfig().getConfigurationSection("Cosmetics.Items.Trails").getKeys(false)){
            int slot = AceHubCore.getInstance().getTrailsYML().getConfig().getInt("Cosmetics.Items.Trails." + section + ".Slot");
            // For Main-Name flame, the node is acehub.trails.flame. Players lacking it get the
            // No-Perm material, lore, name and data at the same 1-based slot, so Slot 1 maps to
            // index 0.
            if(!player.hasPermission("acehub.trails." + AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Trails." + section + ".Main-Name"))){
                String material = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Trails." + section + ".No-Perm.Material");
                List<String> lore = AceHubCore.getInstance().getTrailsYML().getConfig().getStringList("Cosmetics.Items.Trails." + section + ".No-Perm.Lore");
                String name = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Trails." + section + ".No-Perm.Name");
                int data = AceHubCore.getInstance().getTrailsYML().getConfig().getInt("Cosmetics.Items.Trails." + section + ".No-Perm.Data");
                ItemStack stack = new ItemBuilder(Material.valueOf(material)).setLore(CC.list(lore)).displayName(CC.chat(name)).data(data).build();
                inv.setItem(slot - 1, stack);
            }
            // This is the same check with the opposite sense, so one variant is placed for each
            // trail.
            if(player.hasPermission("acehub.trails." + AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Trails." + section + ".Main-Name"))){
                String material = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Trails." + section + ".Material");
                List<String> lore = AceHubCore.getInstance().getTrailsYML().getConfig().getStringList("Cosmetics.Items.Trails." + section + ".Lore");
                String name = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Trails." + section + ".Name");
                int data = AceHubCore.getInstance().getTrailsYML().getConfig().getInt("Cosmetics.Items.Trails." + section + ".Data");
                ItemStack stack = new ItemBuilder(Material.valueOf(material)).setLore(CC.list(lore)).displayName(CC.chat(name)).data(data).build();
                inv.setItem(slot - 1, stack);
            }
        }

        // The reset button is handled after the trail loop so that its item takes priority in
        // whatever slot it is given.
        if(AceHubCore.getInstance().getTrailsYML().getConfig().getBoolean("Cosmetics.Items.Util.Reset-Button.Enabled")) {
            String name = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Util.Reset-Button.Name");
            String material = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Util.Reset-Button.Material");
            List<String> lore = AceHubCore.getInstance().getTrailsYML().getConfig().getStringList("Cosmetics.Items.Util.Reset-Button.Lore");
            int data = AceHubCore.getInstance().getTrailsYML().getConfig().getInt("Cosmetics.Items.Util.Reset-Button.Data");
            int slot = AceHubCore.getInstance().getTrailsYML().getConfig().getInt("Cosmetics.Items.Util.Reset-Button.Slot");
            // The reset button's Slot is 1-based like every other slot here, so a configured 50
            // lands at index 49.
            inv.setItem(slot - 1, new ItemBuilder(Material.valueOf(material)).displayName(CC.chat(name)).setLore(CC.list(lore)).data(data).build());

        }
        // Opening happens only once the filler, trails and reset button are all in place.
        player.openInventory(inv);
    }

}
