// Stand-in for a Bukkit scheduled task (the server is outside this project).
package org.bukkit.scheduler;

public class BukkitTask {
	private final int id;
	final Runnable runnable;
	final long dueTick;

	BukkitTask(int id, Runnable runnable, long dueTick) {
		this.id = id;
		this.runnable = runnable;
		this.dueTick = dueTick;
	}

	public int getTaskId() {
		return id;
	}
}
