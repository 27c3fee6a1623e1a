package api.aimandev.interfaces.legendaryclasses;

import org.bukkit.entity.Player;

/**
 * Implementations are handed over through ADUtils.setClassHelper.
 */
public interface IClassHelper {
	IPlayerClass getClassByPlayer(Player player);
	
	/**
	 * Takes the energy only when the player has enough, and says whether it did.
	 */
	boolean subtractEnergy(int energy, Player player);
}
