/*
 * A named combo tied to a click sequence, with description lines and an energy amount; execute
 * receives the player, clicked block, item stack and entity.
 */
package api.aimandev.interfaces.legendaryitems;

import api.aimandev.enums.legendaryitems.EnumClickType;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface ICombo {
	void execute(Player player, Block blockClicked, ItemStack itemStack, Entity entity);
	EnumClickType[] getClicks();
	String getComboName();
	String[] getDescription();
	int getSubtractEnergy();
}
