// Stand-in for Bukkit's command sender (the server API is outside this project).
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	boolean hasPermission(String name);
}
