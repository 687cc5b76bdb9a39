// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

    /** Turns the marker before each colour or format code (0-9, a-f, k-o, r) into the section sign. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Keeps the code letter's case; Bukkit lowercases it.
        return textToTranslate.replaceAll("(?i)" + Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-or])", "\u00A7");
    }
}
