// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/** A joined player: its permission nodes are given at join; what it sees is printed. */
public class Player implements CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final Location location;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();
    private Inventory openInventory;

    public Player(String name, Collection<String> permissions, World world) {
        this.name = name;
        this.permissions = new HashSet<>(permissions);
        this.location = new Location(world, 0, 64, 0);
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        // Derived from the name alone; Bukkit takes the id from the player's profile.
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public boolean hasPermission(String node) {
        // Only the nodes given at join count; Bukkit also grants operators and permission
        // defaults.
        return permissions.contains(node);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " reads: " + message);
    }

    /** Stand-in only: every chat line this player got, in order. */
    public List<String> getMessages() {
        return messages;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** The menu this player has open, or null (Bukkit wraps it in a view). */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(name + " sees menu \"" + inventory.getTitle() + "\"" + inventory);
    }

    public void closeInventory() {
        if (openInventory != null) System.out.println(name + " closes menu \"" + openInventory.getTitle() + "\"");
        openInventory = null;
    }

    /**
     * Empty here; Bukkit resends the inventory to the client.
     */
    public void updateInventory() {
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }
}
