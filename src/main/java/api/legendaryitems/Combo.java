/*
 * Combo stores a named click sequence with its description and an energy cost.
 * ItemHelper.executeCombo compares the stored clicks with the clicks a player made, then runs
 * execute. The execute body here is empty, so a combo only acts when a subclass supplies one.
 */
package api.legendaryitems;

import api.aimandev.enums.legendaryitems.EnumClickType;
import api.aimandev.interfaces.legendaryitems.ICombo;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Combo implements ICombo {
	EnumClickType[] clicks;
	public String comboName;
	public String[] descCombo;
	private int subtractEnergy;
	
	public Combo(String name, String[] description, EnumClickType[] combo) {
		this.clicks = combo;
		this.comboName = name;
		this.descCombo = description;
	}
	
	@Override
	public void execute(Player player, Block blockClicked, ItemStack itemStack, Entity entity) {
		
	}
	
	/**
	 * Returns this, so the cost can be chained onto the constructor. The default of 0 makes
	 * executeCombo skip the energy check entirely and run the combo for free.
	 */
	public Combo setSubtractEnergy(int subtract) {
		this.subtractEnergy = subtract;
		return this;
	}
	
	public int getSubtractEnergy() {
		return this.subtractEnergy;
	}

	@Override
	public EnumClickType[] getClicks() {
		return this.clicks;
	}

	@Override
	public String getComboName() {
		return this.comboName;
	}

	@Override
	public String[] getDescription() {
		return this.descCombo;
	}
	
	
}
