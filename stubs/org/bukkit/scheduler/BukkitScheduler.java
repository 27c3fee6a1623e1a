// Stand-in for Bukkit's scheduler (the server is outside this project): delayed tasks, run by the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<>();
	private long currentTick;
	private int lastId;

	public BukkitTask runTaskLater(JavaPlugin plugin, Runnable runnable, long delay) {
		BukkitTask task = new BukkitTask(++lastId, runnable, currentTick + delay);
		tasks.add(task);
		return task;
	}

	public void cancelTask(int id) {
		tasks.removeIf(task -> task.getTaskId() == id);
	}

	/**
	 * One server tick: runs the tasks that fall due, in the order they were scheduled.
	 */
	public void tick() {
		currentTick++;
		for(BukkitTask task : new ArrayList<>(tasks)) {
			// A task cancelled by one that ran before it in this tick is no longer listed.
			if(task.dueTick <= currentTick && tasks.remove(task)) task.runnable.run();
		}
	}
}
