// Stand-in for a Bukkit player (the server is outside this project): what he is sent prints as "[name] text".
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location, boolean op) {
		super(EntityType.PLAYER, name, location, 1.62);
		this.op = op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	/**
	 * The plug-in's permissions default to op, as its plugin.yml declares.
	 */
	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Location, volume and pitch go unused; Bukkit plays the sound by them.
		System.out.println("[sound] " + sound);
	}
}
