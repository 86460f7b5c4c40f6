// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { AIR, STONE, FEATHER, SLIME_BALL, COMPASS, LIGHT_WEIGHTED_PRESSURE_PLATE }
