/*
 * Named Combo subclass whose execute only sends a fixed chat message; the second example item in
 * Items uses it in place of an anonymous combo.
 */
package me.talraren.itemexample;

import api.aimandev.enums.legendaryitems.EnumClickType;
import api.legendaryitems.Combo;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class LLLCombo extends Combo 
{
	public LLLCombo(String name, String[] description, EnumClickType[] combo) 
	{
		super(name, description, combo);
	}

	@Override
	public void execute(Player player, Block clickedBlock, ItemStack usedStack, Entity target) 
	{
		player.sendMessage("WOW!!! What it is? It is LLL combo!");
	}

}
