/*
 * Colour-code helpers for single strings and lists of strings.
 */
package club.vallenix.hub.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

/**
 * Colour codes written with &amp;, such as &amp;c, become the colours Minecraft shows.
 */
public class CC {

    /**
     * Only & before a valid code is replaced: "&cHi" becomes "§cHi", while "&zHi" stays as it is.
     */
    public static String chat(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static List<String> list(List<String> lines) {
        List<String> translated = new ArrayList<>();
        // A new list is built in the same order; the list passed in is left unchanged.
        for (String line : lines) translated.add(chat(line));
        return translated;
    }
}
