/*
 * A custom item type that builds ItemStacks of a material and holds combos found by click
 * sequence, a damage value, a needed player class and display flags, with hooks for melee hits and
 * bow shots; setters and addCombo return an IRPGItem, so calls can be chained.
 */
package api.aimandev.interfaces.legendaryitems;

import api.aimandev.enums.legendaryitems.EnumClickType;
import api.aimandev.interfaces.legendaryclasses.IPlayerClass;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface IRPGItem {
	ItemStack getItem(Material material);
	IRPGItem addCombo(ICombo combo);
	ICombo getByClicks(EnumClickType[] clicks);
	IRPGItem setBlood(boolean blood);
	boolean getBlood();
	IRPGItem setDamage(int damage);
	int getDamage();
	int getMaxCombo();
	double onEntityAttack(LivingEntity damagedEntity, Player damager);
	boolean onShoot(Entity arrow, Player shooter);
	IRPGItem setNeededClass(IPlayerClass pClass);
	IPlayerClass getNeededClass();
	Material getStandartMaterial();
	short getItemDamage();
	boolean canShowComboInfo();
	IRPGItem setShowComboInfo(boolean show);
}
