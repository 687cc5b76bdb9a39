/*
 * Holds each player's cosmetic state for the hub menus: the chosen trail name, the armor saved
 * before a gear set is worn, and three sets marking who has an active trail, gear set or hat. The
 * getters return the live collections, so the menu listener adds to them directly. reset undoes
 * all of it for one player.
 */
package club.vallenix.hub.cosmetic;

import club.vallenix.hub.AceHubCore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CosmeticManager {

    private AceHubCore hub;
    public HashMap<Player, String> getCosm() {
        return cosm;
    }

    public HashMap<UUID, ItemStack[]> getPlayerInv() {
        return playerInv;
    }

    /**
     * Keyed by the Player object, not the UUID; the trails menu stores the chosen entry's
     * Main-Name here.
     */
    public HashMap<Player, String> cosm;
    /**
     * Armor contents saved by the gear menu before it clears the slots, keyed by UUID. reset
     * removes the entry, and gets null when no gear set was applied, so armor is only put back for
     * players the gear menu saved.
     */
    public HashMap<UUID, ItemStack[]> playerInv;
    private HashSet<UUID> activeTrail;
    private HashSet<UUID> activeGear;
    private HashSet<UUID> activeHat;

    public CosmeticManager() {
        hub = AceHubCore.getInstance();
        cosm = new HashMap<>();
        playerInv = new HashMap<>();

        activeTrail = new HashSet<>();
        activeGear = new HashSet<>();
        activeHat = new HashSet<>();
    }

    public HashSet<UUID> getActiveTrail() {
        return activeTrail;
    }

    public HashSet<UUID> getActiveGear() {
        return activeGear;
    }

    public HashSet<UUID> getActiveHat() {
        return activeHat;
    }

    /**
     * Takes every cosmetic off: the hat comes off first, so that the armor saved by the gear menu
     * can then go back on whole. The player leaves all three active sets.
     */
    public void reset(Player player) {
        if (activeHat.remove(player.getUniqueId())) player.getInventory().setHelmet(null);
        ItemStack[] armor = playerInv.remove(player.getUniqueId());
        if (armor != null) player.getInventory().setArmorContents(armor);
        cosm.remove(player);
        activeTrail.remove(player.getUniqueId());
        activeGear.remove(player.getUniqueId());
    }
}
