// Stand-in for Bukkit's materials (the server API is outside this project).
package org.bukkit;

public enum Material {
	AIR, BOW, DIAMOND_AXE, REDSTONE_BLOCK, STONE
}
