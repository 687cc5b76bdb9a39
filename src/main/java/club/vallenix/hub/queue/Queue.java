/*
 * One named queue that holds players in the order they joined.
 */
package club.vallenix.hub.queue;

import club.vallenix.hub.utils.CC;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Queue {

    private final String name;
    /**
     * Nothing stops the same player from being added twice; each add makes a new entry.
     */
    private final List<Player> entries = new ArrayList<>();

    public Queue(String name) {
        this.name = name;
    }

    /**
     * The player goes to the back of the queue and is told its name and their place in it.
     */
    public void addEntry(Player player) {
        entries.add(player);
        // Position is the size after the add, so the first joiner reads 1 and the second reads 2.
        player.sendMessage(CC.chat("&aYou joined the " + name + " queue. Position: " + entries.size()));
    }
}
