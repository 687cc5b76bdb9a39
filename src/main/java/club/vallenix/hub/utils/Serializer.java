/*
 * Parses gear text into item stacks.
 */
package club.vallenix.hub.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Serializer {

    /**
     * Reads one gear piece written as MATERIAL:amount:data, such as DIAMOND_HELMET:1:0.
     */
    public static ItemStack deserializeItemStack(String serial) {
        // "DIAMOND_HELMET:1:0" gives one diamond helmet with damage 0; fewer than three parts, or
        // an unknown or lower-case material name, throws.
        String[] parts = serial.split(":");
        return new ItemStack(Material.valueOf(parts[0]), Integer.parseInt(parts[1]), Short.parseShort(parts[2]));
    }
}
