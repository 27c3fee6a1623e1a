// Stand-in for Bukkit's listener type (the server API is outside this project).
package org.bukkit.event;

public interface Listener {
}
