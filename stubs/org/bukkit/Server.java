// Stand-in for the Bukkit 1.10 server (the server is outside this project): loads the plug-in, dispatches commands,
// fires events and runs the scheduler's ticks.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final String version;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Player> players = new ArrayList<>();

	public Server(String version) {
		this.version = version;
		Bukkit.setServer(this);
	}

	public String getBukkitVersion() {
		return version;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * A command that the loaded plugin.yml declares, or null.
	 */
	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Loads the plug-in that plugin.yml on the class path names, with its data folder under pluginsFolder,
	 * and enables it.
	 */
	@SuppressWarnings("unchecked")
	public void loadPlugin(File pluginsFolder) throws Exception {
		ClassLoader loader = Server.class.getClassLoader();
		Map<String, Object> description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		// Only command names are registered here; plugin.yml aliases, which Bukkit honours, are
		// ignored.
		for(String name : ((Map<String, Object>)description.get("commands")).keySet()) commands.put(name, new Command());
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main"), true, loader).getConstructor().newInstance();
		String name = (String)description.get("name");
		plugin.init(this, name, new File(pluginsFolder, name));
		plugin.setEnabled(true);
	}

	public void join(Player player) {
		if(!players.contains(player)) players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	/**
	 * Runs a command line, given without its slash, for the sender.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
