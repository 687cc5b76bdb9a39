/*
 * Backs the /cosmetics command.
 */
package club.vallenix.hub.commands.cosmetic;

import club.vallenix.hub.cosmetic.gui.guis.Cosmetic;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CosmeticCommand implements CommandExecutor {

    /**
     * Opens the main cosmetics menu, whose entries lead to the gear, hats and trails menus.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only a player can use this, because the sender is cast to Player; returning true stops
        // Bukkit from printing the command's usage.
        new Cosmetic().openCosmetic((Player) sender);
        return true;
    }
}
