// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.Bukkit.World;

public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {
	public Vector getDirection() {
		double yaw = Math.toRadians(getYaw), pitch = Math.toRadians(getPitch);
		return new Vector(-Math.cos(pitch) * Math.sin(yaw), -Math.sin(pitch), Math.cos(pitch) * Math.cos(yaw));
	}
	public Block getBlock() { return new Block(getWorld.blocks.getOrDefault((int) Math.floor(getX) + " " + (int) Math.floor(getY) + " " + (int) Math.floor(getZ), Material.AIR)); }

	public record Block(Material getType) {}

	/**
	 * multiply and setY return new vectors, while Bukkit's Vector changes itself and returns
	 * itself.
	 */
	public record Vector(double x, double y, double z) {
		public Vector multiply(double m) { return new Vector(x * m, y * m, z * m); }
		public Vector setY(double y) { return new Vector(x, y, z); }
	}
}
