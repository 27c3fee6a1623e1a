// Stand-in for the class-system plug-in that hands ADUtils its class helper: every player is a Warrior who starts
// with 20 energy.
package classsystem;

import api.aimandev.interfaces.legendaryclasses.IClassHelper;
import api.aimandev.interfaces.legendaryclasses.IPlayerClass;
import api.aimandev.utils.ADUtils;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class PlayerClasses implements IClassHelper {
	private final Map<Player, Integer> energy = new HashMap<>();

	public static PlayerClasses install() {
		PlayerClasses helper = new PlayerClasses();
		ADUtils.setClassHelper(helper);
		return helper;
	}

	@Override
	public IPlayerClass getClassByPlayer(Player player) {
		return () -> "Warrior";
	}

	@Override
	public boolean subtractEnergy(int amount, Player player) {
		int left = getEnergy(player);
		if(left < amount) return false;
		energy.put(player, left - amount);
		return true;
	}

	public int getEnergy(Player player) {
		return energy.getOrDefault(player, 20);
	}
}
