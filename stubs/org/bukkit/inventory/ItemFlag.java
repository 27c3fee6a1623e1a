// Stand-in for Bukkit's item flags (the server API is outside this project).
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ATTRIBUTES, HIDE_UNBREAKABLE
}
