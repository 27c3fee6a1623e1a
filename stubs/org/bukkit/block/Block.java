// Stand-in for a Bukkit block (the server API is outside this project); the stand-in world has none.
package org.bukkit.block;

public interface Block {
}
