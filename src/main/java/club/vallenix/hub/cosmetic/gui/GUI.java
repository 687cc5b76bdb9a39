/*
 * Handles clicks in four configured chest menus (gear, hats, trails and the main cosmetic menu),
 * each recognised by its inventory title from its own YAML file once color codes are translated. A
 * click in a recognised menu is always cancelled; null slots and filler items are ignored, then
 * each configured entry is rebuilt as an item and compared with the clicked one. In the gear, hat
 * and trail menus an entry with an empty Action applies the cosmetic and marks it active in
 * CosmeticManager, and any other Action string goes to ActionManager. The main menu only
 * dispatches actions.
 */
package club.vallenix.hub.cosmetic.gui;

import club.vallenix.hub.AceHubCore;
import club.vallenix.hub.action.ActionManager;
import club.vallenix.hub.cosmetic.gui.guis.Cosmetic;
import club.vallenix.hub.utils.CC;
import club.vallenix.hub.utils.Serializer;
import club.vallenix.hub.utils.build.ItemBuilder;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class GUI implements Listener {

    @EventHandler
    public void onInventoryInteractGear(InventoryClickEvent event){
        Player player = (Player) event.getWhoClicked();
        // The title is compared, ignoring case, against the configured title after CC.chat, so
        // clicks in any other inventory return here before anything is cancelled.
        if (!event.getInventory().getTitle().equalsIgnoreCase(CC.chat(AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Settings.Title")))) return;
        // Cancelling the event keeps menu items from being taken or moved by the click.
        event.setCancelled(true);
        if (event.getCurrentItem() == null) return;
        // Clicks on the filler material do nothing. The name in Auto-Fill.Material must be a valid
        // Material constant or valueOf throws on every click in this menu.
        if (event.getCurrentItem().getType() == Material.valueOf(AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Auto-Fill.Material"))) {
            event.setCancelled(true);
            return;
        }
        // The back button is checked before the entry loop, so a click on it opens the main
        // cosmetic menu and never reaches an entry's action.
        if (isButton(AceHubCore.getInstance().getGearYML().getConfig(), "Gear.Items.Util.Back-Button", event.getCurrentItem())) {
            new Cosmetic().openCosmetic(player);
            return;
        }
        // Each entry under Gear.Items.Gear is rebuilt from Material, Data (0 when missing), Lore
        // and Name and matched with isSimilar, which compares everything except stack size. The
        // loop does not stop at a match.
        for (String selection : AceHubCore.getInstance().getGearYML().getConfig().getConfigurationSection("Gear.Items.Gear").getKeys(false)){
            String mat = AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + selection + ".Material");
            String action = AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + selection + ".Action");
            String display = CC.chat(AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + selection + ".Name"));
            int data = AceHubCore.getInstance().getGearYML().getConfig().getInt("Gear.Items.Gear." + selection + ".Data");
            List<String> lore = CC.list(AceHubCore.getInstance().getGearYML().getConfig().getStringList("Gear.Items.Gear." + selection + ".Lore"));
            ItemStack stack = new ItemBuilder(Material.valueOf(mat)).data(data).setLore(lore).displayName(display).build();
            if (stack.isSimilar(event.getCurrentItem())) {
                // A player already wearing a gear set gets the Already-Active lines and must go
                // through reset before choosing another.
                if (AceHubCore.getInstance().getCosmeticManager().getActiveGear().contains(player.getUniqueId())) {
                    for (String message : AceHubCore.getInstance().getMessagesYML().getConfig().getStringList("Already-Active"))
                        player.sendMessage(CC.chat(message));
                    return;
                }
                // An empty Action marks the entry as a gear set to wear; any other value is handed
                // to ActionManager instead.
                if (action.isEmpty()) {
                    AceHubCore.getInstance().getCosmeticManager().getActiveGear().add(player.getUniqueId());
                    // The current armor is saved before the slots are cleared, because
                    // CosmeticManager.reset puts back exactly this array.
                    AceHubCore.getInstance().getCosmeticManager().playerInv.put(player.getUniqueId(), player.getInventory().getArmorContents());
                    // Slots are cleared first, so a piece whose Contents section is missing or has no
                    // keys stays empty.
                    player.getInventory().setHelmet(null);
                    player.getInventory().setChestplate(null);
                    player.getInventory().setLeggings(null);
                    player.getInventory().setBoots(null);

                    // These lists only hold the deserialized pieces; each slot is set from the
                    // newest piece on every pass.
                    List<ItemStack> he = new ArrayList<>();
                    List<ItemStack> ch = new ArrayList<>();
                    List<ItemStack> le = new ArrayList<>();
                    List<ItemStack> bo = new ArrayList<>();

                    // Every key under Contents.Helmet holds one serialized item, and the slot is
                    // set on each pass. With keys one then two, the helmet ends as the item stored
                    // under two.
                    if (AceHubCore.getInstance().getGearYML().getConfig().getConfigurationSection("Gear.Items.Gear." + selection + ".Contents.Helmet") != null) for (String serial : AceHubCore.getInstance().getGearYML().getConfig().getConfigurationSection("Gear.Items.Gear." + selection + ".Contents.Helmet").getKeys(false)) {
                        he.add(Serializer.deserializeItemStack(AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + selection + ".Contents.Helmet." + serial)));
                        player.getInventory().setHelmet(he.get(he.size() - 1));
                    }
                    // Chestplate, leggings and boots follow the helmet's pattern, each under its
                    // own Contents section.
                    if (AceHubCore.getInstance().getGearYML().getConfig().getConfigurationSection("Gear.Items.Gear." + selection + ".Contents.Chestplate") != null) for (String serial : AceHubCore.getInstance().getGearYML().getConfig().getConfigurationSection("Gear.Items.Gear." + selection + ".Contents.Chestplate").getKeys(false)) {
                        ch.add(Serializer.deserializeItemStack(AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + selection + ".Contents.Chestplate." + serial)));
                        player.getInventory().setChestplate(ch.get(ch.size() - 1));
                    }
                    if (AceHubCore.getInstance().getGearYML().getConfig().getConfigurationSection("Gear.Items.Gear." + selection + ".Contents.Leggings") != null) for (String serial : AceHubCore.getInstance().getGearYML().getConfig().getConfigurationSection("Gear.Items.Gear." + selection + ".Contents.Leggings").getKeys(false)) {
                        le.add(Serializer.deserializeItemStack(AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + selection + ".Contents.Leggings." + serial)));
                        player.getInventory().setLeggings(le.get(le.size() - 1));
                    }
                    if (AceHubCore.getInstance().getGearYML().getConfig().getConfigurationSection("Gear.Items.Gear." + selection + ".Contents.Boots") != null) for (String serial : AceHubCore.getInstance().getGearYML().getConfig().getConfigurationSection("Gear.Items.Gear." + selection + ".Contents.Boots").getKeys(false)) {
                        bo.add(Serializer.deserializeItemStack(AceHubCore.getInstance().getGearYML().getConfig().getString("Gear.Items.Gear." + selection + ".Contents.Boots." + serial)));
                        player.getInventory().setBoots(bo.get(bo.size() - 1));
                    }

                    // Each Activated-Cosmetic line is sent with %cosmetic% replaced by the entry's
                    // colored display name.
                    for (String message : AceHubCore.getInstance().getMessagesYML().getConfig().getStringList("Activated-Cosmetic")) player.sendMessage(CC.chat(message.replaceAll("%cosmetic%", display)));

                    // updateInventory resends the inventory so the client shows the new armor
                    // before the menu closes.
                    player.updateInventory();
                    player.closeInventory();
                } else new ActionManager().performAction(action, player);
            }
        }
    }

    @EventHandler
    public void onInventoryInteractHats(InventoryClickEvent event){
        Player player = (Player)  event.getWhoClicked();
        // This menu uses the same title gate, cancel, filler and back-button steps as the gear
        // menu, read from the hats file.
        if (!event.getInventory().getTitle().equalsIgnoreCase(CC.chat(AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Settings.Title")))) return;
        event.setCancelled(true);
        if (event.getCurrentItem() == null) return;
        if (event.getCurrentItem().getType() == Material.valueOf(AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Auto-Fill.Material"))) {
            event.setCancelled(true);
            return;
        }
        if (isButton(AceHubCore.getInstance().getHatsYML().getConfig(), "Hats.Items.Util.Back-Button", event.getCurrentItem())) {
            new Cosmetic().openCosmetic(player);
            return;
        }
        for (String selection : AceHubCore.getInstance().getHatsYML().getConfig().getConfigurationSection("Hats.Items.Hats").getKeys(false)){
            String mat = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + selection + ".Material");
            String display = CC.chat(AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + selection + ".Name"));
            String action = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + selection + ".Action");
            int data = AceHubCore.getInstance().getHatsYML().getConfig().getInt("Hats.Items.Hats." + selection + ".Data");
            List<String> lore = CC.list(AceHubCore.getInstance().getHatsYML().getConfig().getStringList("Hats.Items.Hats." + selection + ".Lore"));
            ItemStack stack = new ItemBuilder(Material.valueOf(mat)).data(data).setLore(lore).displayName(display).build();
            if (stack.isSimilar(event.getCurrentItem())) {
                // The hat flag is separate from the gear flag, so a hat can go on over a worn gear
                // set, but only one hat at a time.
                if (AceHubCore.getInstance().getCosmeticManager().getActiveHat().contains(player.getUniqueId())) {
                    for (String message : AceHubCore.getInstance().getMessagesYML().getConfig().getStringList("Already-Active"))
                        player.sendMessage(CC.chat(message));
                    return;
                }
                if (action.isEmpty()) {
                    // reset clears the helmet only when this flag is set, so the flag is added
                    // together with the hat.
                    AceHubCore.getInstance().getCosmeticManager().getActiveHat().add(player.getUniqueId());
                    player.getInventory().setHelmet(null);
                    // The worn hat is built from the Hat, Hat-Name, Hat-Data and Hat-Lore keys,
                    // apart from the icon's Material, Name, Data and Lore, so the hat can differ
                    // from its menu icon.
                    String material = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + selection + ".Hat");
                    String displayname = AceHubCore.getInstance().getHatsYML().getConfig().getString("Hats.Items.Hats." + selection + ".Hat-Name");
                    int hatdata = AceHubCore.getInstance().getHatsYML().getConfig().getInt("Hats.Items.Hats." + selection + ".Hat-Data");
                    List<String> hatlore = AceHubCore.getInstance().getHatsYML().getConfig().getStringList("Hats.Items.Hats." + selection + ".Hat-Lore");
                    ItemStack hat = new ItemBuilder(Material.valueOf(material)).displayName(CC.chat(displayname)).data(hatdata).setLore(CC.list(hatlore)).build();

                    for (String message : AceHubCore.getInstance().getMessagesYML().getConfig().getStringList("Activated-Cosmetic")) player.sendMessage(CC.chat(message.replaceAll("%cosmetic%", display)));
                    // The hat is set after the messages are sent, replacing the null placed in the
                    // slot above.
                    player.getInventory().setHelmet(hat);
                    player.closeInventory();
                } else new ActionManager().performAction(action, player);
            }
        }
    }

    @EventHandler
    public void onInventoryInteractTrails(InventoryClickEvent event){
        Player player = (Player) event.getWhoClicked();
        // The key Cosmetics.Settings.Title is read from the trails file. The main menu reads the
        // same key from the cosmetic file, so if both files hold the same title, both handlers act
        // on one click.
        if (!event.getInventory().getTitle().equalsIgnoreCase(CC.chat(AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Settings.Title")))) return;
        event.setCancelled(true);
        if (event.getCurrentItem() == null) return;
        if (event.getCurrentItem().getType() == Material.valueOf(AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Auto-Fill.Material"))) {
            event.setCancelled(true);
            return;
        }
        // The reset button sits in this menu but clears every kind of cosmetic (trail, gear and
        // hat) through CosmeticManager.reset, then closes the menu.
        if (isButton(AceHubCore.getInstance().getTrailsYML().getConfig(), "Cosmetics.Items.Util.Reset-Button", event.getCurrentItem())) {
            AceHubCore.getInstance().getCosmeticManager().reset(player);
            player.closeInventory();
            return;
        }
        for (String selection : AceHubCore.getInstance().getTrailsYML().getConfig().getConfigurationSection("Cosmetics.Items.Trails").getKeys(false)){
            String material = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Trails." + selection + ".Material");
            List<String> lore = AceHubCore.getInstance().getTrailsYML().getConfig().getStringList("Cosmetics.Items.Trails." + selection + ".Lore");
            String name = CC.chat(AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Trails." + selection + ".Name"));
            String action = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Trails." + selection + ".Action");
            int data = AceHubCore.getInstance().getTrailsYML().getConfig().getInt("Cosmetics.Items.Trails." + selection + ".Data");
            ItemStack stack = new ItemBuilder(Material.valueOf(material)).setLore(CC.list(lore)).displayName(name).data(data).build();
            if (stack.isSimilar(event.getCurrentItem()) ) {
                // Only one trail at a time; a second pick sends the Already-Active lines until
                // reset.
                if (AceHubCore.getInstance().getCosmeticManager().getActiveTrail().contains(player.getUniqueId())) {
                    for (String message : AceHubCore.getInstance().getMessagesYML().getConfig().getStringList("Already-Active"))
                        player.sendMessage(CC.chat(message));
                    return;
                }
                if (action.isEmpty()) {
                    AceHubCore.getInstance().getCosmeticManager().getActiveTrail().add(player.getUniqueId());
                    // Main-Name, not the display Name, is what gets stored as the player's trail;
                    // the display Name only goes into the activation message.
                    String trail = AceHubCore.getInstance().getTrailsYML().getConfig().getString("Cosmetics.Items.Trails." + selection + ".Main-Name");
                    for (String message : AceHubCore.getInstance().getMessagesYML().getConfig().getStringList("Activated-Cosmetic")) player.sendMessage(CC.chat(message.replaceAll("%cosmetic%", name)));
                    AceHubCore.getInstance().getCosmeticManager().getCosm().put(player, trail);
                    player.closeInventory();
                } else new ActionManager().performAction(action, player);
            }
        }
    }

    @EventHandler
    public void onInventoryInteractCosmetic(InventoryClickEvent event){
        Player player = (Player) event.getWhoClicked();
        if (!event.getInventory().getTitle().equalsIgnoreCase(CC.chat(AceHubCore.getInstance().getCosmeticYML().getConfig().getString("Cosmetics.Settings.Title")))) return;
        event.setCancelled(true);
        if (event.getCurrentItem() == null) return;
        if (event.getCurrentItem().getType() == Material.valueOf(AceHubCore.getInstance().getCosmeticYML().getConfig().getString("Cosmetics.Auto-Fill.Material"))) {
            event.setCancelled(true);
            return;
        }

        // This menu has no util buttons and no active check. Each entry whose rebuilt item matches
        // has its Action run by ActionManager, and because the loop never breaks, every matching
        // entry runs.
        for (String section : AceHubCore.getInstance().getCosmeticYML().getConfig().getConfigurationSection("Cosmetics.Items").getKeys(false)){
            String name = AceHubCore.getInstance().getCosmeticYML().getConfig().getString("Cosmetics.Items." + section + ".Name");
            String material = AceHubCore.getInstance().getCosmeticYML().getConfig().getString("Cosmetics.Items." + section + ".Material");
            String action = AceHubCore.getInstance().getCosmeticYML().getConfig().getString("Cosmetics.Items." + section + ".Action");
            List<String> lore = AceHubCore.getInstance().getCosmeticYML().getConfig().getStringList("Cosmetics.Items." + section + ".Lore");
            // Data is 0 when the key is missing, which must agree with how the menu built the icon
            // for isSimilar to match.
            int data = AceHubCore.getInstance().getCosmeticYML().getConfig().getInt("Cosmetics.Items." + section + ".Data");
            ItemStack stack = new ItemBuilder(Material.valueOf(material)).displayName(CC.chat(name)).setLore(CC.list(lore)).data(data).build();
            if (stack.isSimilar(event.getCurrentItem())) {
                new ActionManager().performAction(action, player);
            }
        }
    }

    /**
     * True when the clicked item is the enabled util button at path, rebuilt the way the menu
     * builds it.
     */
    private boolean isButton(YamlConfiguration config, String path, ItemStack current) {
        // getBoolean gives false for a missing Enabled key, so an unconfigured button never
        // matches.
        if (!config.getBoolean(path + ".Enabled")) return false;
        // Only reached when the button is enabled, so an enabled button needs a valid Material
        // name; Name, Lore and Data must equal the menu's copy for isSimilar to succeed.
        ItemStack button = new ItemBuilder(Material.valueOf(config.getString(path + ".Material"))).displayName(CC.chat(config.getString(path + ".Name"))).setLore(CC.list(config.getStringList(path + ".Lore"))).data(config.getInt(path + ".Data")).build();
        return button.isSimilar(current);
    }
}
