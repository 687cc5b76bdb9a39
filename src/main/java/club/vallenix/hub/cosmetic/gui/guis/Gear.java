/*
 * Builds a menu inventory from the gear YAML config and opens it for one player. openGear reads
 * the title and size, optionally fills every slot with a filler item, places an optional back
 * button, and then places one item for each child key of Gear.Items.Gear. For each entry it checks
 * the player's permission built from that entry's Main-Name and picks either the normal item or
 * its No-Perm variant. Items placed later overwrite earlier ones in the same slot, so the filler
 * ends up under the buttons and gear items.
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

public class Gear {

    private AceHubCore hub = AceHubCore.getInstance();

    public void openGear(Player player){
        String title = AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Settings.Title");
        int size = AceHubCore.getInstance().getGearYML().getConfig().getInt("Gear.Settings.Size");
        // The inventory has no holder, and Bukkit requires a chest inventory's size to be a
        // multiple of 9, so Gear.Settings.Size has to be 9, 18 and so on up to 54, or creation
        // throws.
        Inventory inv = Bukkit.createInventory(null, size, CC.chat(title));

        if(AceHubCore.getInstance().getGearYML().getConfig().getBoolean("Gear.Auto-Fill.Enabled")){
            // Every index from 0 to size-1 gets the filler first, so the setItem calls below
            // replace it. The data value is cast to byte, so a value of 200 wraps to -56.
            for (int i = 0; i < inv.getSize(); i++) {
                int data = AceHubCore.getInstance().getGearYML().getConfig().getInt("Gear.Auto-Fill.Data");
                String material = AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Auto-Fill.Material");
                // Material.valueOf needs the exact enum constant name, such as STAINED_GLASS_PANE,
                // and throws if the configured material has no match.
                inv.setItem(i, new ItemBuilder(Material.valueOf(material), 1, (byte) data).displayName(null).build());
            }

        }

        if(AceHubCore.getInstance().getGearYML().getConfig().getBoolean("Gear.Items.Util.Back-Button.Enabled")){
            String name = AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Util.Back-Button.Name");
            String material = AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Util.Back-Button.Material");
            List<String> lore = AceHubCore.getInstance().getGearYML().getConfig().getStringList("Gear.Items.Util.Back-Button.Lore");
            int data = AceHubCore.getInstance().getGearYML().getConfig().getInt("Gear.Items.Util.Back-Button.Data");
            int slot = AceHubCore.getInstance().getGearYML().getConfig().getInt("Gear.Items.Util.Back-Button.Slot");
            ItemStack stack = new ItemBuilder(Material.valueOf(material)).displayName(CC.chat(name)).setLore(CC.list(lore)).data(data).build();
            // Configured slots are 1-based: Slot 1 goes to index 0 and Slot 9 to index 8, so a
            // Slot of 0 or one above the inventory size falls outside the inventory.
            inv.setItem(slot - 1, stack);


        }
        // Only the direct child keys of Gear.Items.Gear are visited. The section has to exist,
        // because getConfigurationSection returns null when the path is absent.
        for(String section : AceHubCore.getInstance().getGearYML().getConfig().getConfigurationSection("Gear.Items.Gear").getKeys(false)){
            int slot = AceHubCore.getInstance().getGearYML().getConfig().getInt("Gear.Items.Gear." + section + ".Slot");
            // The permission node is acehub.gear. followed by Main-Name, so Main-Name wings gives
            // acehub.gear.wings. Players without that node get the No-Perm item in the entry's
            // slot.
            if(!player.hasPermission("acehub.gear." + AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + section + ".Main-Name"))){
                String material = AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + section + ".No-Perm.Material");
                List<String> lore = AceHubCore.getInstance().getGearYML().getConfig().getStringList("Gear.Items.Gear." + section + ".No-Perm.Lore");
                String name = AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + section + ".No-Perm.Name");
                int data = AceHubCore.getInstance().getGearYML().getConfig().getInt("Gear.Items.Gear." + section + ".No-Perm.Data");
                ItemStack stack = new ItemBuilder(Material.valueOf(material)).setLore(CC.list(lore)).displayName(CC.chat(name)).data(data).build();
                inv.setItem(slot - 1, stack);
            }
            // This repeats the check above with the opposite sense, so exactly one of the two
            // variants is written to the slot for each entry.
            if(player.hasPermission("acehub.gear." + AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + section + ".Main-Name"))){
                String material = AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + section + ".Material");
                List<String> lore = AceHubCore.getInstance().getGearYML().getConfig().getStringList("Gear.Items.Gear." + section + ".Lore");
                String name = AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + section + ".Name");
                int data = AceHubCore.getInstance().getGearYML().getConfig().getInt("Gear.Items.Gear." + section + ".Data");
                ItemStack stack = new ItemBuilder(Material.valueOf(material)).setLore(CC.list(lore)).displayName(CC.chat(name)).data(data).build();
                inv.setItem(slot - 1, stack);
            }
        }

        // The inventory is only shown after all of its slots are filled, so the player sees the
        // finished layout at once.
        player.openInventory(inv);
    }
}
