/*
 * Defines a custom weapon from display text, a registration key, a base material, damage values
 * and an ordered list of click combos, and registers the item under its key when it is
 * constructed. getItem turns that data into an ItemStack with a name, generated lore, unbreakable
 * flags, an NBT key tag and a durability value. getByClicks maps a recorded click sequence back to
 * one of the combos. Setters return the item itself so definitions can be chained, and the two
 * hooks give default results for subclasses to override.
 */
package api.legendaryitems;

import api.aimandev.enums.legendaryitems.EnumClickType;
import api.aimandev.interfaces.legendaryclasses.IPlayerClass;
import api.aimandev.interfaces.legendaryitems.ICombo;
import api.aimandev.interfaces.legendaryitems.IRPGItem;
import api.aimandev.utils.ADUtils;

import io.github.mrblobman.nbt.NBTCompoundTag;
import io.github.mrblobman.nbt.TagFactory;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RPGItem implements IRPGItem 
{
	private String displayName;
	private String lore[];
	private String key;
	private int maxCombo = 0;
	private Material standartMaterial;
	private List<ICombo> combos;
	private int damage;
	private boolean blood;
	/**
	 * Becomes the stack's durability in getItem, cast to short.
	 */
	private int itemDamage;
	private IPlayerClass neededClass;
	private boolean showComboInfo;
	
	public RPGItem(String name,String[] lore,String keyForRegistration, int maxComboForItem,Material mat)
	{
		this.displayName = name;
		this.lore = lore;
		this.key = keyForRegistration;
		this.maxCombo = maxComboForItem;
		this.standartMaterial = mat;
		// Registration happens here, so creating an item is enough to make it known under its key;
		// Items keeps no reference to the instances it creates.
		ADUtils.getItemHelper().registerItem(key,this);
		this.combos = new ArrayList<ICombo>();
		this.setDamage(0);
		this.setBlood(false);
		this.setShowComboInfo(true);
	}
	
	/**
	 * Default hook result; the example items override it to return 0 or -1.
	 */
	public double onEntityAttack(LivingEntity damagedEntity, Player damager) 
	{
		return -1;
	}

	public boolean onShoot(Entity arrow, Player shooter)
	{
		return false;
	}
	
	/**
	 * The configured material is used unless it is null or AIR; only then does the argument count,
	 * and a null material gives null instead of a stack.
	 */
	public ItemStack getItem(Material material) 
	{
		if(this.standartMaterial != null)
			if(this.standartMaterial != Material.AIR)
		material = this.standartMaterial;
		
		if(material == null)
			return null;
		return this.getItem(new ItemStack(material));
	}

	public ItemStack getItem(ItemStack itemStack)
	{
		ItemMeta meta = itemStack.getItemMeta();
		meta.setDisplayName(this.displayName);
		// Lore order: required class name if set, damage line, blank line, custom lore, then combo
		// details when enabled.
		List<String> finalLore = new ArrayList<String>();
		IPlayerClass cls = this.getNeededClass();
		if(cls != null)
		finalLore.add(ChatColor.RESET+cls.getClassName());
		finalLore.add(ChatColor.RESET+"Damage: "+this.damage + ChatColor.RED+"§l♥");
		finalLore.add("");
		for(String el : this.lore)
			finalLore.add(el);
		if(this.canShowComboInfo())
		{
			finalLore.add("");
		for(ICombo combo : this.combos)
		{
			finalLore.add(ChatColor.RESET+"§l"+combo.getComboName()+" ("+combo.getSubtractEnergy()+" needs energy"+")");
			// Only the first description line gets the " - " prefix; later lines are added
			// unchanged.
			finalLore.add(ChatColor.RESET+" - "+combo.getDescription()[0]);
			for(int i = 1; i < combo.getDescription().length; ++i)
				finalLore.add(combo.getDescription()[i]);
		}
		}
		meta.setLore(finalLore);
		meta.spigot().setUnbreakable(true);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES,ItemFlag.HIDE_UNBREAKABLE);
		// The meta is written back before the NBT read below, so the rewritten tag already
		// contains these changes.
		itemStack.setItemMeta(meta);
		
		TagFactory tagFactory = TagFactory.get();
		NBTCompoundTag tag = tagFactory.getItemIODelegate().read(itemStack);
		tag.putString("regKey", this.key);
		tagFactory.getItemIODelegate().write(itemStack, tag);
		
		// Set after the NBT write; values outside the short range wrap when cast.
		itemStack.setDurability((short)this.itemDamage);
		
		
		return itemStack;
	}

	public IRPGItem addCombo(ICombo combo) 
	{
		this.combos.add(combo);
		return this;
	}

	/**
	 * Each sequence is joined from the toString forms of its clicks, and the two strings are
	 * compared. The first combo in insertion order that matches wins, and the result is null if
	 * none match. Example: LEFT_CLICK, RIGHT_CLICK, LEFT_CLICK gives the same string as the LRL
	 * combo in Items.
	 */
	public ICombo getByClicks(EnumClickType[] clicks) 
	{
		for(ICombo combo : this.combos)
		{
			EnumClickType[] clickTypes = combo.getClicks();
			String joinedCombo = "";
			String joinedClicks = "";
			for(int i = 0; i <clickTypes.length; ++i)
			{
				joinedCombo += clickTypes[i].toString();
			}
			for(int i = 0; i <clicks.length; ++i)
			{
				joinedClicks += clicks[i].toString();
			}
			if(joinedCombo.equals(joinedClicks))
				return combo;
		}
		
		return null;
	}

	public IRPGItem setBlood(boolean blood) 
	{
		this.blood = blood;
		return this;
	}

	public boolean getBlood() 
	{
		return this.blood;
	}

	public IRPGItem setDamage(int damage)
	{
		this.damage = damage;
		return this;
	}

	public int getDamage() 
	{
		return this.damage;
	}

	public int getMaxCombo() 
	{
		return this.maxCombo;
	}

	public IRPGItem setItemDamage(int damage)
	{
		this.itemDamage = damage;
		return this;
	}



	@Override
	public IRPGItem setNeededClass(IPlayerClass pClass) 
	{
		this.neededClass = pClass;
		return this;
	}

	@Override
	public IPlayerClass getNeededClass() 
	{
		return this.neededClass;
	}

	@Override
	public Material getStandartMaterial() 
	{
		return this.standartMaterial;
	}

	@Override
	public short getItemDamage() 
	{
		return (short)this.itemDamage;
	}

	@Override
	public boolean canShowComboInfo() 
	{
		return this.showComboInfo;
	}

	@Override
	public IRPGItem setShowComboInfo(boolean show) 
	{
		this.showComboInfo = show;
		return this;
	}

}
