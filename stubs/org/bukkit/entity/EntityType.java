// Stand-in for Bukkit's entity kinds (the server API is outside this project).
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, DROPPED_ITEM, ARROW
}
