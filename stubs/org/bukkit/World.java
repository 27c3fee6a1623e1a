// Stand-in for a Bukkit world (the server is outside this project): the entities in it, and no blocks.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {
	private final List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() {
		return entities;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		for(Entity entity : entities) {
			// Every player hears the sound at any distance, unlike in Bukkit.
			if(entity instanceof Player) ((Player)entity).playSound(location, sound, volume, pitch);
		}
	}
}
