/*
 * Ties player events to legendary items. Clicks build a combo list stored as NBT on the held item
 * under "li". A scheduled task, whose id is kept under "task", clears that list 30 ticks after the
 * last click. ItemHelper.executeCombo fires the combo once the list reaches the item's maximum
 * length. Join and drop clear leftover combo state. Bow shots and melee hits are passed to the
 * item's hooks when premium is on.
 */
package api.legendaryitems;

import api.aimandev.enums.legendaryitems.EnumClickType;
import api.aimandev.interfaces.legendaryclasses.IPlayerClass;
import api.aimandev.interfaces.legendaryitems.IRPGItem;
import api.aimandev.utils.ADUtils;

import io.github.mrblobman.nbt.NBTCompoundTag;
import io.github.mrblobman.nbt.NBTListTag;
import io.github.mrblobman.nbt.TagFactory;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.inventivetalent.particle.ParticleEffect;

public class PlayerListener implements Listener {
	
	//restore ItemStack after player join
	@EventHandler
	public void onPlayerJoin(final PlayerJoinEvent event) {
		// Runs 20 ticks after the join. It first rebuilds items through updateAllItemsInPlayer,
		// then loops over the resulting stacks to strip any stale "li" list and cancel its task.
		Bukkit.getScheduler().runTaskLater(LegendaryItems.getInstance(), new Runnable() {
			public void run() {
				Player player = event.getPlayer();
				ADUtils.getItemHelper().updateAllItemsInPlayer(player);
				for(ItemStack itemStack : player.getInventory()) {
					if(ADUtils.getItemHelper().getRPGItem(itemStack) != null) {
						ADUtils.getItemHelper().resetCombo(itemStack);
					}
				}
			}
		}, 20L);
	}

	@EventHandler
	public void onPlayerDeath(final PlayerDeathEvent event) {
		Bukkit.getScheduler().runTaskLater(LegendaryItems.getInstance(), new Runnable() {
			public void run() {
			}
		}, 20L);
	}
	
	@EventHandler
	public void onPlayerDrop(PlayerDropItemEvent event) {
		// Clears the combo list and timer so a picked-up item starts with no pending clicks.
		ADUtils.getItemHelper().resetCombo(event.getItemDrop().getItemStack());
	}
	
	@EventHandler 
	public void onItemInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		ItemStack itemStack = event.getItem();
		if(itemStack == null) return;
		Material itemMaterial = itemStack.getType();
		Block blockClicked = event.getClickedBlock();
		Action action = event.getAction();
		EnumClickType clickType = null;
		// The target is resolved on every interact event, before the click type is known.
		Entity target = ADUtils.getItemHelper().getTarget(player);
		switch(action) {
		case LEFT_CLICK_AIR:
		case LEFT_CLICK_BLOCK:
			clickType = EnumClickType.LEFT_CLICK;
			break;
		case RIGHT_CLICK_AIR:
		case RIGHT_CLICK_BLOCK:
			clickType = EnumClickType.RIGHT_CLICK;
			break;
		case PHYSICAL:
			break;
		default:
			break;
		}
		//physical actions are no clicks
		if(clickType == null) return;
		NBTListTag list;
		IRPGItem item;
		IPlayerClass neededClass;
		if(ADUtils.getItemHelper() == null) return;
		if((item = ADUtils.getItemHelper().getRPGItem(itemStack)) == null) return;
		neededClass = item.getNeededClass();
		// The class check only runs when a class helper is registered. A null needed class lets
		// any class use the item.
		if(ADUtils.getClassHelper() != null) {
			IPlayerClass playerClass = ADUtils.getClassHelper().getClassByPlayer(player);
			if(neededClass != null) {
				if(!neededClass.getClassName().equals(playerClass.getClassName())) {
					player.sendMessage(ChatColor.RED + "You can't use this item!");
					return;
				}
			}
		}
		TagFactory factory = TagFactory.get();
		NBTCompoundTag root = factory.getItemIODelegate().read(itemStack);
		int max = item.getMaxCombo();
		// Cancelling the previous reset task makes each click restart the expiry window rather
		// than add a second timer.
		if(root.hasKey("task")) {
			int task = root.getInt("task");
			Bukkit.getScheduler().cancelTask(task);
			root.remove("task");
		}
		// After 30 ticks (1.5 seconds) without another click, the task rereads the same ItemStack
		// and drops the partial combo.
		int taskID = Bukkit.getScheduler().runTaskLater(LegendaryItems.getInstance(), new Runnable() {
			@Override
			public void run() {
				TagFactory factory = TagFactory.get();
				NBTCompoundTag root = factory.getItemIODelegate().read(itemStack);
				root.remove("li");
				factory.getItemIODelegate().write(itemStack, root);
			}
		}, 30).getTaskId();
		// Storing the id on the item lets the next click or resetCombo cancel this task.
		root.putInt("task", taskID);
		player.playSound(player.getLocation(), Sound.BLOCK_LEVER_CLICK, 1, 1);
		// With max 3, the clicks LEFT, RIGHT, LEFT grow the list to size 3 on the third click.
		// executeCombo then looks up that sequence and removes "li".
		if(root.hasKey("li")) {
			list =  root.getList("li");
			list.add(factory.newStringTag(clickType.toString()));
			root.putList("li", list);
			root = ADUtils.getItemHelper().executeCombo(root, max, item, player, blockClicked, itemStack, target);
		} else {
			// Returning here skips the NBT write and the event cancel, so a bow still draws
			// normally on a first right click.
			if(itemMaterial.equals(Material.BOW) && clickType.equals(EnumClickType.RIGHT_CLICK)) {
				//right click with a bow does not start a combo
				return;
			} else {
				list = factory.newListTag();
				list.add(factory.newStringTag(clickType.toString()));
				root.putList("li", list);
			}
		}
		// Writing back persists the list and task id. Cancelling the event suppresses the vanilla
		// action of the click.
		factory.getItemIODelegate().write(itemStack, root);
		event.setCancelled(true);
	}
	
	@EventHandler
	public void onEntityShootBow(EntityShootBowEvent event) {
		LivingEntity entity = event.getEntity();
		// Only players trigger the item's onShoot hook.
		if(!entity.getType().equals(EntityType.PLAYER)) return;
		Player player = (Player)entity;
		ItemStack itemStack = event.getBow();
		IRPGItem item = ADUtils.getItemHelper().getRPGItem(itemStack);
		if(item == null) return;
		if(!LegendaryItems.isPremium()) return;
		boolean cancel = item.onShoot(event.getProjectile(), player);
		event.setCancelled(cancel);
	}

	@EventHandler
	public void onPlayerAttack(EntityDamageByEntityEvent event) {
		Entity e = event.getDamager();
		if(e.getType() != EntityType.PLAYER) return;
		Player player = (Player)e;
		e = event.getEntity();
		if(!(e instanceof LivingEntity)) return;
		LivingEntity entity = (LivingEntity)e;
		ItemStack itemStack = player.getInventory().getItemInMainHand();
		IRPGItem rpgItem = ADUtils.getItemHelper().getRPGItem(itemStack);
		if(rpgItem == null) return;
		if(!LegendaryItems.isPremium()) return;
		if(rpgItem.getBlood()) {
			// Sends 25 redstone-block crack particles at the victim's eye height to every online
			// player.
			ParticleEffect.BLOCK_CRACK.sendData(Bukkit.getOnlinePlayers(), entity.getLocation().getX(), entity.getLocation().getY() + entity.getEyeHeight(), entity.getLocation().getZ(), 0.0D, 0.0D, 0.0D, 2.0D, 25, new ItemStack(Material.REDSTONE_BLOCK));
			player.getLocation().getWorld().playSound(player.getLocation(), Sound.BLOCK_STONE_BREAK, 1, 1);
		}
		// A result of 0 zeroes the damage and a positive value replaces it. A result of -1 applies
		// the item's fixed damage only if that damage is positive, for example 7.0. Any other
		// negative value leaves the event's damage unchanged.
		double newDamage = rpgItem.onEntityAttack(entity, player);
		if(newDamage == 0.0D) {
			event.setDamage(0.0);
		} else if(newDamage > 0.0D) {
			event.setDamage(newDamage);
		} else if(newDamage == -1D && rpgItem.getDamage() > 0) {
			event.setDamage(rpgItem.getDamage());
		}
	}

}
