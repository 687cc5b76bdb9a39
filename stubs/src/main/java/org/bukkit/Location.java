// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit;

public class Location {

    private final World world;
    private double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    @Override
    public String toString() {
        // Only the coordinates; Bukkit's text also names the world, pitch and yaw.
        return x + ", " + y + ", " + z;
    }
}
