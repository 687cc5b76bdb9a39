// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit;

/** Only the effects that the default trails name. */
public enum Effect {
    FLAME, HEART
}
