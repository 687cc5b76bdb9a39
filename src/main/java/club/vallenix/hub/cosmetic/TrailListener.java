/*
 * Plays a player's chosen trail effect each time they move, reading the choice from the cosmetic
 * manager.
 */
package club.vallenix.hub.cosmetic;

import club.vallenix.hub.AceHubCore;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class TrailListener implements Listener {

    /**
     * A player with a trail leaves its effect wherever they move; Main-Name "flame" plays FLAME.
     */
    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // The map is keyed by Player and gives null when no trail is on, as after a reset.
        String trail = AceHubCore.getInstance().getCosmeticManager().getCosm().get(player);
        if (trail == null) return;
        // The stored name, upper-cased, must match an Effect constant, or valueOf throws.
        player.getWorld().playEffect(player.getLocation(), Effect.valueOf(trail.toUpperCase()), 0);
    }
}
