/*
 * Runs the hub plug-in end to end through a scripted server. Each test starts one on an empty
 * plugins folder, so the default config files are saved fresh, then sends lines such as "join
 * Steve acehub.gear.diamond", "Steve /cosmetics", "Steve click 11" and "Steve move". It then
 * checks messages, open menus, armour, played effects and the cosmetic manager's maps. Joining
 * returns the Player, and the permission nodes listed after the name decide which cosmetics
 * unlock.
 */
package club.vallenix.hub;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import club.vallenix.hub.cosmetic.CosmeticManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Drives the plug-in as the stand-in server loads it, with the default configs. */
class HubTest {

    // Main menu slots (from 0) of the gear, hats and trails entries, and the slots inside those menus.
    static final int GEAR = 11, HATS = 13, TRAILS = 15, FIRST = 11, SECOND = 13, BACK = 18, RESET = 22, FILLER = 0;
    /**
     * Filled with the cosmetic's coloured name: "§bDiamond Set" gives "§aYou put on §bDiamond
     * Set§a."
     */
    static final String ACTIVATED = "\u00a7aYou put on %s\u00a7a.";

    /**
     * JUnit gives every test a new empty folder, and the plug-in saves its files under AceHubCore
     * inside it.
     */
    @TempDir
    File plugins;
    StandInServer server;

    @BeforeEach
    void enable() throws Exception {
        server = new StandInServer(plugins);
    }

    /** Opens the main menu with /cosmetics and clicks one of its entries. */
    Inventory open(Player player, int entry) {
        // Runs /cosmetics first every time, so the click always lands on the main menu, whatever
        // menu was open before.
        server.run(player.getName() + " /cosmetics");
        server.run(player.getName() + " click " + entry);
        return player.getOpenInventory();
    }

    /** Starts the server again after cutting text out of one of the saved config files. */
    void restartWithout(String file, String text) throws Exception {
        // The cut must match the saved file exactly, spaces and line breaks included; if it
        // matches nothing, the restart runs with the full defaults.
        Path path = new File(plugins, "AceHubCore/" + file).toPath();
        Files.write(path, new String(Files.readAllBytes(path), StandardCharsets.UTF_8).replace(text, "").getBytes(StandardCharsets.UTF_8));
        // The new server reuses the folder, and ConfigFile saves defaults only when a file is
        // absent, so the cut file is loaded as edited.
        server = new StandInServer(plugins);
    }

    void click(Player player, int slot) {
        server.run(player.getName() + " click " + slot);
    }

    CosmeticManager cosmetics() {
        // Reads the static instance, which the most recently enabled plug-in set, so after a
        // restart this is the new plug-in's manager.
        return AceHubCore.getInstance().getCosmeticManager();
    }

    @Test
    void joinQueueListsTheQueuesOrJoinsOne() {
        Player alex = server.run("join Alex");
        Player steve = server.run("join Steve");
        // With no name or an unknown one, the command answers with the queue list, in config.yml's
        // Queues order.
        server.run("Steve /joinqueue");
        server.run("Steve /joinqueue Nowhere");
        server.run("Alex /joinqueue UHC");
        server.run("Steve /joinqueue UHC");
        String list = "\u00a7cAvailable Queues: Practice, UHC";
        // Alex joined UHC first, so Steve's join reports position 2.
        assertEquals(Arrays.asList(list, list, "\u00a7aYou joined the UHC queue. Position: 2"), steve.getMessages());
        assertEquals(Collections.singletonList("\u00a7aYou joined the UHC queue. Position: 1"), alex.getMessages());
    }

    @Test
    void cosmeticsOpensTheMainMenuWhoseEntriesOpenTheirMenus() {
        Player steve = server.run("join Steve");
        server.run("Steve /cosmetics");
        assertEquals("\u00a78Cosmetics", steve.getOpenInventory().getTitle());
        assertEquals("\u00a78Gear", open(steve, GEAR).getTitle());
        assertEquals("\u00a78Hats", open(steve, HATS).getTitle());
        assertEquals("\u00a78Trails", open(steve, TRAILS).getTitle());
    }

    @Test
    void gearShowsIconsByNodeAndPutsOnOneSet() throws Exception {
        Player alex = server.run("join Alex");
        // Without the node, the first gear icon is a barrier, and clicking it changes nothing and
        // sends no message.
        assertEquals(Material.BARRIER, open(alex, GEAR).getItem(FIRST).getType());
        click(alex, FIRST);
        assertNull(alex.getInventory().getHelmet());
        assertTrue(alex.getMessages().isEmpty());

        Player steve = server.run("join Steve acehub.gear.diamond acehub.gear.gold");
        ItemStack oldHelmet = new ItemStack(Material.GOLD_HELMET, 1, (short) 0);
        steve.getInventory().setHelmet(oldHelmet);
        assertEquals(Material.DIAMOND_CHESTPLATE, open(steve, GEAR).getItem(FIRST).getType());
        click(steve, FIRST);
        // The worn armour is saved by UUID before the set goes on; index 3 is the helmet, since
        // armour runs boots, leggings, chestplate, helmet.
        assertSame(oldHelmet, cosmetics().getPlayerInv().get(steve.getUniqueId())[3]);
        assertNull(steve.getOpenInventory());
        open(steve, GEAR);
        // A second set is refused with a message while one is worn, so the diamond set stays on.
        click(steve, SECOND);
        ItemStack[] armor = steve.getInventory().getArmorContents();
        assertEquals(Arrays.asList(Material.DIAMOND_BOOTS, Material.DIAMOND_LEGGINGS, Material.DIAMOND_CHESTPLATE, Material.DIAMOND_HELMET),
                Arrays.asList(armor[0].getType(), armor[1].getType(), armor[2].getType(), armor[3].getType()));
        assertEquals(Arrays.asList(String.format(ACTIVATED, "\u00a7bDiamond Set"), "\u00a7cYou already wear one of these. Reset it in the trails menu."),
                steve.getMessages());

        // With the gold boots line cut from gear.yml, the gold set goes on without boots.
        restartWithout("gear.yml", "          Boots:\n            1: GOLD_BOOTS:1:0\n");
        Player gold = server.run("join Gold acehub.gear.gold");
        open(gold, GEAR);
        click(gold, SECOND);
        assertNull(gold.getInventory().getBoots());
        assertEquals(Material.GOLD_LEGGINGS, gold.getInventory().getArmorContents()[1].getType());
        assertEquals(Collections.singletonList(String.format(ACTIVATED, "\u00a76Gold Set")), gold.getMessages());
    }

    @Test
    void hatsPutOnTheHatItemAndLeaveOutHatsWithoutALockedLook() throws Exception {
        Player alex = server.run("join Alex");
        Inventory locked = open(alex, HATS);
        assertEquals(Material.BARRIER, locked.getItem(FIRST).getType());
        // The second hat has no locked look, so its slot keeps the filler pane.
        assertEquals(Material.STAINED_GLASS_PANE, locked.getItem(SECOND).getType());

        Player steve = server.run("join Steve acehub.hats.crown");
        open(steve, HATS);
        click(steve, FIRST);
        assertEquals(Material.GOLD_BLOCK, steve.getInventory().getHelmet().getType());
        assertEquals("\u00a76Crown", steve.getInventory().getHelmet().getItemMeta().getDisplayName());

        // Cutting the crown's red locked-look name leaves its slot to the filler as well.
        restartWithout("hats.yml", "          Name: '&cCrown'\n");
        Inventory noLockedName = open(server.run("join Alex"), HATS);
        assertEquals(Material.STAINED_GLASS_PANE, noLockedName.getItem(FIRST).getType());
    }

    @Test
    void trailPlaysOnMoveAndResetTakesEveryCosmeticOff() {
        Player steve = server.run("join Steve acehub.gear.diamond acehub.hats.crown acehub.trails.flame");
        ItemStack oldBoots = new ItemStack(Material.GOLD_BOOTS, 1, (short) 0);
        steve.getInventory().setBoots(oldBoots);
        open(steve, GEAR);
        click(steve, FIRST);
        open(steve, HATS);
        click(steve, FIRST);
        open(steve, TRAILS);
        click(steve, FIRST);
        // The active trail is kept by name under the Player.
        assertEquals("flame", cosmetics().getCosm().get(steve));
        server.run("Steve move");
        assertEquals(Collections.singletonList(Effect.FLAME), steve.getWorld().getPlayedEffects());

        open(steve, TRAILS);
        // Reset closes the menu, takes off gear, hat and trail, and puts back the armour saved
        // before the gear, here only the old boots.
        click(steve, RESET);
        assertNull(steve.getOpenInventory());
        assertArrayEquals(new ItemStack[] {oldBoots, null, null, null}, steve.getInventory().getArmorContents());
        server.run("Steve move");
        // Still one effect: moving after the reset plays nothing.
        assertEquals(1, steve.getWorld().getPlayedEffects().size());
        assertTrue(cosmetics().getActiveGear().isEmpty() && cosmetics().getActiveHat().isEmpty() && cosmetics().getActiveTrail().isEmpty());
        assertTrue(cosmetics().getPlayerInv().isEmpty());
    }

    @Test
    void backButtonOpensTheMainMenuAndFillerDoesNothing() {
        Player steve = server.run("join Steve");
        Inventory gear = open(steve, GEAR);
        click(steve, FILLER);
        // A filler click leaves the very same menu open.
        assertSame(gear, steve.getOpenInventory());
        // BACK, slot 18, returns to the main menu from both gear and hats.
        click(steve, BACK);
        assertEquals("\u00a78Cosmetics", steve.getOpenInventory().getTitle());
        open(steve, HATS);
        click(steve, BACK);
        assertEquals("\u00a78Cosmetics", steve.getOpenInventory().getTitle());
        assertTrue(steve.getMessages().isEmpty());
    }
}
