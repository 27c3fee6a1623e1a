// Stand-in for Bukkit's chat colours (the server API is outside this project).
package org.bukkit;

public enum ChatColor {
	RED('c'), GREEN('a'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
