// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {

    private final List<Effect> played = new ArrayList<>();

    public void playEffect(Location location, Effect effect, int data) {
        // Only records it; Bukkit shows it to nearby players.
        played.add(effect);
        System.out.println("world plays " + effect + " at " + location);
    }

    /** Stand-in only: every effect played so far, in order. */
    public List<Effect> getPlayedEffects() {
        return played;
    }
}
