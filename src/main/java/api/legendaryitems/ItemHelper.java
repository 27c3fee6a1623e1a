package api.legendaryitems;

import api.aimandev.enums.legendaryitems.EnumClickType;
import api.aimandev.interfaces.legendaryitems.ICombo;
import api.aimandev.interfaces.legendaryitems.IItemHelper;
import api.aimandev.interfaces.legendaryitems.IRPGItem;
import api.aimandev.utils.ADUtils;

import io.github.mrblobman.nbt.NBTCompoundTag;
import io.github.mrblobman.nbt.NBTListTag;
import io.github.mrblobman.nbt.TagFactory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class ItemHelper implements IItemHelper {
	
	/**
	 * Update all player items which have RPGItem
	 * @param player
	 */
	public void updateAllItemsInPlayer(Player player) {
		// Without premium, items are never rebuilt, so their stored state stays as it is.
		if(!LegendaryItems.isPremium()) return;
		for(int i = 0; i < player.getInventory().getSize(); i++) {
			ItemStack itemStack = player.getInventory().getItem(i);
			// Only slots that hold a registered item are rewritten; empty or plain slots are left
			// as they are.
			if(this.getRPGItem(itemStack) != null) {
				itemStack = this.updateItem(itemStack);
				player.getInventory().setItem(i, itemStack);
			}
		}
	}
	
	/**
	 * Update item if item see from plugin and have custom LoreBuilder.
	 * By default can return null or same item. This depends setup RPGItem class.
	 * @param ItemStack item
	 * @return ItemStack updated
	 */
	public ItemStack updateItem(ItemStack itemStack) {
		// Without premium, this returns the input even when it is not a registered item; with
		// premium, that case gives null.
		if(!LegendaryItems.isPremium()) return itemStack;
		IRPGItem rpgitem = this.getRPGItem(itemStack);
		
		if(rpgitem == null) return null;
		// Builds a fresh item from the registration, so custom data on the old stack such as "li"
		// and "task" is not carried over.
		itemStack = rpgitem.getItem(rpgitem.getStandartMaterial());
		itemStack.setDurability(rpgitem.getItemDamage());
		
		return itemStack;
	}
	
	/**
	 * Return RPGItem by ItemStack
	 * @param ItemStack item
	 * @return IRPGItem
	 */
	public IRPGItem getRPGItem(ItemStack itemStack) {
		if(itemStack == null) return null;
		if(!itemStack.hasItemMeta()) return null;
		ItemMeta meta = itemStack.getItemMeta();
		if(!meta.hasLore()) return null;
		TagFactory factory = TagFactory.get();
		// Lore is checked first, so items without lore are never read for tags even if they carry
		// "regKey".
		NBTCompoundTag root = factory.getItemIODelegate().read(itemStack);
		if(!root.hasKey("regKey")) return null;
		String regKey = root.getString("regKey");
		// Removes any "§r" reset codes so the key matches the registration map.
		regKey = regKey.replace("§r", "");
		if(!this.hasItem(regKey)) return null;
		return this.getItem(regKey);
	}
	
	/**
	 * Reset combo innerly
	 * @param ItemStack item
	 */
	public void resetCombo(ItemStack itemStack) {
		if(itemStack == null) return;
		if(!itemStack.hasItemMeta()) return;
		ItemMeta meta = itemStack.getItemMeta();
		if(!meta.hasLore()) return;
		TagFactory factory = TagFactory.get();
		NBTCompoundTag root = factory.getItemIODelegate().read(itemStack);
		// Leaves the stack untouched unless a click list is in progress; a pending reset task is
		// only cancelled along with it.
		if(!root.hasKey("li")) return;
		root.remove("li");
		if(root.hasKey("task")) {
			int task = root.getInt("task");
			// Cancels the delayed clear so it cannot later write to this stack.
			Bukkit.getScheduler().cancelTask(task);
			root.remove("task");
		}
		factory.getItemIODelegate().write(itemStack, root);
	}
	
	/**
	 * Execute item combo
	 * @param NBTCompoundTag tag
	 * @param int intMax
	 * @param IRPGItem item
	 * @param Player player
	 * @param Block blockClicked
	 * @param ItemStack itemStack
	 * @param Entity targetEntity
	 * @return NBTCompoundTag tag
	 */
	public NBTCompoundTag executeCombo(NBTCompoundTag root, int max, IRPGItem item, Player player, Block clicked, ItemStack itemStack, Entity ent) {
		NBTListTag list;
		List<EnumClickType> clicks;
		ICombo combo;
		// Does nothing until the click list reaches exactly max; one click short, the list is kept
		// and returned as is.
		if((list = root.getList("li")).size() == max) {
			clicks = this.makeClicksByKeys(list);
			if((combo = item.getByClicks(clicks.toArray(new EnumClickType[0]))) != null) {
				int energy = combo.getSubtractEnergy();
				// Energy is charged only when the cost is positive and a class helper exists;
				// otherwise the combo runs for free.
				if(energy > 0 && ADUtils.getClassHelper() != null) {
					if(ADUtils.getClassHelper().subtractEnergy(energy, player)) {
						combo.execute(player, clicked, itemStack, ent);
						player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
					} else {
						player.sendMessage(ChatColor.RED + "Not enough energy!");
						player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_PLACE, 1, 1);
					}
				} else {
					combo.execute(player, clicked, itemStack, ent);
					player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
				}
			} else {
				player.sendMessage(ChatColor.RED + "Such combo not exists!");
				player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_PLACE, 1, 1);
			}
			// The list is cleared whether the combo ran, failed for energy or was unknown, so the
			// next click starts a new sequence.
			root.remove("li");
		}
		return root;
	}
	
	/**
	 * make Enum for IRPGItem getByClicks(EnumClickType[] clickeds) from List with String keys
	 * @param NBTListTag list
	 * @return List<EnumClickType> clicks
	 */
	public List<EnumClickType> makeClicksByKeys(NBTListTag list) {
		List<EnumClickType> clicks = new ArrayList<>();
		for(int k = 0; k < list.size(); k++) {
			// Strips quotes from the tag's text form before the name lookup; an unknown name makes
			// valueOf throw.
			String name = list.get(k).toString().replace("\"", "");
			clicks.add(EnumClickType.valueOf(name));
		}
		return clicks;
	}
	
	/**
	 * Return target entity near from old target system, or from the 1.10 one for a player on 1.10
	 * @param Entity ent
	 * @return Entity target
	 */
	public Entity getTargetEntity(Entity ent) {
		// Looks for candidates within 21 blocks on each axis.
		return getTarget(ent, ent.getNearbyEntities(21, 21, 21));
	}

	/**
	 * Return target entity from old target system, or from the 1.10 one for a player on 1.10
	 * @param Entity ent
	 * @return Entity target
	 */
	@Deprecated
	public <T extends Entity> T getTarget(final Entity entity, final Iterable<T> entities) {
		if(is1_10() && entity instanceof Player) return (T)this.getTarget((Player)entity);
	    if (entity == null)
	        return null;
	    T target = null;
	    // A candidate counts when its squared perpendicular distance from the look line is under 3
	    // (about 1.73 blocks) and it is not behind the viewer; the nearest such one wins.
	    final double threshold = 3;
	    for (final T other : entities)
	    {
	    	if(other instanceof LivingEntity) {
	    		final Vector n = other.getLocation().toVector().subtract(entity.getLocation().toVector());
		        if (entity.getLocation().getDirection().normalize().crossProduct(n).lengthSquared() < threshold && n.normalize().dot(entity.getLocation().getDirection().normalize()) >= 0)
		            if (target == null || target.getLocation().distanceSquared(entity.getLocation()) > other.getLocation().distanceSquared(entity.getLocation()))
		                target = other;
	    	}
	    }
	    return target;
	}
	
	/**
	 * Get target, from 1.10 standart target system on 1.10 servers
	 * @param Player player
	 * @return LivingEntity target
	 */
	public LivingEntity getTarget(Player player) {
		return is1_10() ? Utils1_10.getTarget(player) : (LivingEntity)this.getTargetEntity(player);
	}
	
	/**
	 * Return true or false if server version is 1.10.xx
	 * @return boolean
	 */
	public boolean is1_10() {
		// A plain substring test, so any version string containing "1.10" counts.
		return Bukkit.getBukkitVersion().contains("1.10");
	}
	
	/**
	 * Register item in user interface.
	 * @param String key
	 * @param IRPGItem item
	 */
	public void registerItem(String key, IRPGItem item) {
		LegendaryItems.getInstance().registerItem(key, item);
	}
	
	/**
	 * Check if user plugin interface has this item.
	 * @param key
	 */
	public boolean hasItem(String key) {
		return LegendaryItems.getItems().containsKey(key);
	}
	
	/**
	 * get item by String key from user interface
	 * @param String key
	 * @return IRPGITem item
	 */
	public IRPGItem getItem(String key) {
		return LegendaryItems.getItems().get(key);
	}
	
}
