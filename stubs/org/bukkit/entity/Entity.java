// Stand-in for a Bukkit entity (the server is outside this project): a thing in a world, which it joins when made.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Entity {
	private final EntityType type;
	private final String name;
	private final Location location;

	public Entity(EntityType type, String name, Location location) {
		this.type = type;
		this.name = name;
		this.location = location;
		location.getWorld().getEntities().add(this);
	}

	public Location getLocation() {
		return location;
	}

	public EntityType getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public boolean isDead() {
		return !location.getWorld().getEntities().contains(this);
	}

	/**
	 * The other entities of this world within x, y and z blocks of this one on each axis.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		for(Entity other : location.getWorld().getEntities()) {
			Location at = other.getLocation();
			// Measured between locations; Bukkit grows this entity's bounding box instead.
			if(other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
					&& Math.abs(at.getZ() - location.getZ()) <= z) nearby.add(other);
		}
		return nearby;
	}
}
