/*
 * The item service that ADUtils hands out: a registry of RPG items by key, lookup of the
 * registered item an ItemStack carries, combo handling on an item's NBT compound, entity targeting
 * and a 1.10 version check.
 */
package api.aimandev.interfaces.legendaryitems;

import io.github.mrblobman.nbt.NBTCompoundTag;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface IItemHelper {
	void updateAllItemsInPlayer(Player player);
	IRPGItem getRPGItem(ItemStack itemStack);
	void resetCombo(ItemStack itemStack);
	NBTCompoundTag executeCombo(NBTCompoundTag root, int max, IRPGItem item, Player player, Block clicked, ItemStack itemStack, Entity ent);
	LivingEntity getTarget(Player player);
	boolean is1_10();
	void registerItem(String key, IRPGItem item);
	boolean hasItem(String key);
	IRPGItem getItem(String key);
}
