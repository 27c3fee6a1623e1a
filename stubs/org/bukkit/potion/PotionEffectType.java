// Stand-in for Bukkit's potion effect kinds (the server API is outside this project).
package org.bukkit.potion;

public enum PotionEffectType {
	POISON
}
