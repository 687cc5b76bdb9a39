/*
 * Turns an action word into the menu it opens, building a new menu object on every call.
 */
package club.vallenix.hub.action;

import club.vallenix.hub.cosmetic.gui.guis.Gear;
import club.vallenix.hub.cosmetic.gui.guis.Hats;
import club.vallenix.hub.cosmetic.gui.guis.Trails;

import org.bukkit.entity.Player;

public class ActionManager {

    /**
     * GEAR, HATS and TRAILS open those menus for the player; any other action does nothing.
     */
    public void performAction(String action, Player player) {
        // The match is exact and case-sensitive, so "gear" does nothing, and a null action makes
        // the switch throw NullPointerException.
        switch (action) {
            case "GEAR":
                new Gear().openGear(player);
                break;
            case "HATS":
                new Hats().openHats(player);
                break;
            case "TRAILS":
                new Trails().openTrails(player);
                break;
        }
    }
}
