// Stand-in for Bukkit's Material: the materials that the plug-in and the stand-in server use.
package org.bukkit;

public enum Material { AIR, STONE, FEATHER, SLIME_BALL, COMPASS, LIGHT_WEIGHTED_PRESSURE_PLATE }
