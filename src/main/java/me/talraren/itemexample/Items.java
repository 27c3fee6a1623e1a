/*
 * Defines three example items. Each constructor call registers its item, and the chained setters
 * and addCombo calls configure the same instance.
 */
package me.talraren.itemexample;

import api.aimandev.enums.legendaryitems.EnumClickType;
import api.legendaryitems.Combo;
import api.legendaryitems.RPGItem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Items 
{
	public void load()
	{
		// Uses a diamond axe and three combos whose click orders all differ, so getByClicks finds
		// each one. The combos cost 10, 5 and 15 energy.
		new RPGItem("Example",new String[]{"First line","Second line"},"example",3,Material.DIAMOND_AXE)
		{
			public double onEntityAttack(LivingEntity damagedEntity, Player damager)
			{
				damager.sendMessage("You damaged: "+damagedEntity.getName()+", but i disabled all damage :)");
				return 0;
			}
		}
		.addCombo(new Combo(ChatColor.RESET+"LLL Combo", new String[]{"It is LLL combo!"}, new EnumClickType[] {EnumClickType.LEFT_CLICK,EnumClickType.LEFT_CLICK,EnumClickType.LEFT_CLICK}) 
		{
			
			public void execute(Player player, Block clickedBlock, ItemStack usedStack, Entity target) 
			{
				player.sendMessage("LLL Combo");
			}
		}
		.setSubtractEnergy(10))
		
		.addCombo(new Combo(ChatColor.RESET+"LRL Combo", new String[]{"It is LRL combo!"}, new EnumClickType[] {EnumClickType.LEFT_CLICK,EnumClickType.RIGHT_CLICK,EnumClickType.LEFT_CLICK}) 
		{
			
			public void execute(Player player, Block clickedBlock, ItemStack usedStack, Entity target) 
			{
				player.sendMessage("LRL Combo");
			}
		}
		.setSubtractEnergy(5))
		
		.addCombo(new Combo(ChatColor.RESET+"RLL Combo", new String[]{"It is RLL combo!"}, new EnumClickType[] {EnumClickType.RIGHT_CLICK,EnumClickType.LEFT_CLICK,EnumClickType.LEFT_CLICK}) 
		{
			
			public void execute(Player player, Block clickedBlock, ItemStack usedStack, Entity target)
			{
				player.sendMessage("RLL Combo");
			}
		}
		.setSubtractEnergy(15))
		.setBlood(true).setDamage(7);
		
		// The material is AIR, so getItem(Material) falls back to the caller's material.
		new RPGItem("Example",new String[]{"Example","Second line"},"exampleMat",3,Material.AIR)
		{
			public double onEntityAttack(LivingEntity damagedEntity, Player damager)
			{
				// 20*5 ticks is five seconds at 20 ticks per second, with amplifier 2.
				damagedEntity.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 20*5, 2,true,true));
				damager.sendMessage("You damaged: "+damagedEntity.getName()+", but i add poison on you're entity with 2 level on 5 seconds :)");
				return -1;
			}
		}
		.addCombo(new LLLCombo(ChatColor.RESET+"LLL Combo", new String[]{"It is LLL combo!"}, new EnumClickType[] {EnumClickType.LEFT_CLICK,EnumClickType.LEFT_CLICK,EnumClickType.LEFT_CLICK}).setSubtractEnergy(5))
		.setBlood(true).setDamage(4);
		
		// The material is null and there are no combos, so getItem(Material) needs a non-null
		// argument to produce a stack.
		new RPGItem("Example",new String[]{"Example","Second line"},"exampleMat2",3,null)
		.setDamage(3);
	}
}
