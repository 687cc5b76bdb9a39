// Stand-in for the Bukkit server API (1.8 shape), written from this plug-in's calls; not a server.
package org.bukkit;

/** Only the materials that the default configs name. */
public enum Material {
    STAINED_GLASS_PANE, ARROW, BARRIER, INK_SACK, GLASS, GOLD_BLOCK, GOLD_INGOT, BLAZE_POWDER, RED_ROSE,
    DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS,
    GOLD_HELMET, GOLD_CHESTPLATE, GOLD_LEGGINGS, GOLD_BOOTS
}
