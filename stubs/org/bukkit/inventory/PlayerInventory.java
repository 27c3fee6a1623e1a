// Stand-in for a Bukkit player's inventory (the server API is outside this project); the main hand is the first slot.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Iterator;

public class PlayerInventory implements Iterable<ItemStack> {
	private final ItemStack[] items = new ItemStack[36];

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack itemStack) {
		items[slot] = itemStack;
	}

	public ItemStack getItemInMainHand() {
		// Empty gives null here; Bukkit gives an air stack.
		return items[0];
	}

	public void setItemInMainHand(ItemStack itemStack) {
		items[0] = itemStack;
	}

	@Override
	public Iterator<ItemStack> iterator() {
		return Arrays.asList(items).iterator();
	}
}
