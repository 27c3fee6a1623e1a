// Stand-in for the 1.10 server's own player (the server is outside this project).
package net.minecraft.server.v1_10_R1;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class EntityPlayer {
	private final Player player;

	public EntityPlayer(Player player) {
		this.player = player;
	}

	/**
	 * The player's box: 0.6 wide, 1.8 high, feet at his location.
	 */
	public AxisAlignedBB getBoundingBox() {
		Location at = player.getLocation();
		return new AxisAlignedBB(at.getX() - 0.3, at.getY(), at.getZ() - 0.3, at.getX() + 0.3, at.getY() + 1.8, at.getZ() + 0.3);
	}
}
