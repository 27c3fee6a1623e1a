// Stand-in for the 1.10 server's player class (the server is outside this project): the Player the stand-in creates.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	public CraftPlayer(String name, Location location, boolean op) {
		super(name, location, op);
	}

	public EntityPlayer getHandle() {
		// A new handle each call; CraftBukkit returns one kept handle.
		return new EntityPlayer(this);
	}
}
