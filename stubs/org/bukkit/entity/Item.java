// Stand-in for a dropped item in a Bukkit world (the server is outside this project).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private final ItemStack itemStack;

	public Item(ItemStack itemStack, Location location) {
		super(EntityType.DROPPED_ITEM, "Item", location);
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}
}
