// Stand-in for Bukkit's plug-in base class (the server is outside this project).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private Server server;
	private String name;
	private File dataFolder;
	private boolean enabled;
	private FileConfiguration config;

	/**
	 * Called by the server that loads the plug-in, before it is enabled.
	 */
	public final void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public final Server getServer() {
		return server;
	}

	public final Logger getLogger() {
		return Logger.getLogger(name);
	}

	/**
	 * Enabling calls onEnable; the plug-in may disable itself from there.
	 */
	public final void setEnabled(boolean enabled) {
		if(this.enabled != enabled) {
			this.enabled = enabled;
			// Disabling calls no onDisable, unlike Bukkit.
			if(enabled) onEnable();
		}
	}

	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}

	/**
	 * Writes the config.yml that ships with the plug-in into its data folder when that holds none.
	 */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(file.exists()) return;
		dataFolder.mkdirs();
		try(InputStream shipped = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(shipped, file.toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if(config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}
}
