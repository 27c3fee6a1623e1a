// Stand-in for Bukkit's sounds (the server API is outside this project).
package org.bukkit;

public enum Sound {
	ENTITY_EXPERIENCE_ORB_PICKUP, BLOCK_ANVIL_PLACE, BLOCK_LEVER_CLICK, BLOCK_STONE_BREAK
}
