// Stand-in for the particle library, which no registry serves: prints what it would send.
package org.inventivetalent.particle;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public enum ParticleEffect {
	BLOCK_CRACK;

	public void sendData(Collection<? extends Player> players, double x, double y, double z, double offsetX, double offsetY,
			double offsetZ, double speed, int count, ItemStack data) {
		System.out.println("[particle] " + count + " " + this + " of " + data.getType() + " at " + x + ", " + y + ", " + z
				+ " to " + players.size() + " players");
	}
}
