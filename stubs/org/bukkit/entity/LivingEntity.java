// Stand-in for a Bukkit living entity (the server is outside this project).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private final double eyeHeight;
	private final List<PotionEffect> effects = new ArrayList<>();

	public LivingEntity(EntityType type, String name, Location location, double eyeHeight) {
		super(type, name, location);
		this.eyeHeight = eyeHeight;
	}

	public double getEyeHeight() {
		return eyeHeight;
	}

	public Location getEyeLocation() {
		Location at = getLocation();
		return new Location(at.getWorld(), at.getX(), at.getY() + eyeHeight, at.getZ(), at.getYaw(), at.getPitch());
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	/**
	 * The stand-in worlds hold no blocks, so nothing stands between two entities of one world.
	 */
	public boolean hasLineOfSight(Entity other) {
		return other.getLocation().getWorld() == getLocation().getWorld();
	}
}
