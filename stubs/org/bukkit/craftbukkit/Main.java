// The stand-in server's start (the Bukkit 1.10 server is outside this project): a world with the op player Steve
// at 0,64,0 facing +z and a zombie 5 blocks in front of him, the plug-in that plugin.yml names, the class-system
// stand-in, Steve's join, then a console read a line at a time (see the README).
package org.bukkit.craftbukkit;

import classsystem.PlayerClasses;

import io.github.mrblobman.nbt.TagFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Main {
	public final Server server;
	public final World world = new World();
	public final CraftPlayer steve = new CraftPlayer("Steve", new Location(world, 0, 64, 0), true);
	public final LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, "Zombie", new Location(world, 0, 64, 5), 1.74);
	public final PlayerClasses classes;
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println(message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	public Main(String version, File pluginsFolder) throws Exception {
		server = new Server(version);
		server.loadPlugin(pluginsFolder);
		classes = PlayerClasses.install();
		server.join(steve);
	}

	/**
	 * One console line: a command (Steve's with a slash, the console's without) or one of Steve's actions.
	 */
	public void run(String line) {
		ItemStack hand = steve.getInventory().getItemInMainHand();
		switch(line) {
		case "left":
		case "right":
			fire(new PlayerInteractEvent(steve, line.equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR, hand, null));
			break;
		case "hit":
			EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(steve, zombie, 1);
			server.getPluginManager().callEvent(hit);
			System.out.println("damage: " + hit.getDamage());
			break;
		case "shoot":
			fire(new EntityShootBowEvent(steve, hand, new Entity(EntityType.ARROW, "Arrow", steve.getEyeLocation())));
			break;
		case "drop":
			steve.getInventory().setItemInMainHand(null);
			server.getPluginManager().callEvent(new PlayerDropItemEvent(new Item(hand, steve.getLocation())));
			break;
		case "join":
			server.join(steve);
			break;
		case "hand":
			printHand(hand);
			break;
		default:
			if(line.startsWith("wait ")) {
				for(int tick = Integer.parseInt(line.substring(5).trim()); tick > 0; tick--) server.getScheduler().tick();
			} else if(line.startsWith("/")) {
				server.dispatchCommand(steve, line.substring(1));
			} else if(!line.trim().isEmpty()) {
				server.dispatchCommand(console, line);
			}
		}
	}

	private void fire(Event event) {
		server.getPluginManager().callEvent(event);
		System.out.println("cancelled: " + event.isCancelled());
	}

	private static void printHand(ItemStack hand) {
		if(hand == null) {
			System.out.println("[hand] empty");
			return;
		}
		ItemMeta meta = hand.getItemMeta();
		System.out.println("[hand] " + hand.getType() + ", durability " + hand.getDurability() + ", name " + meta.getDisplayName());
		if(meta.hasLore()) {
			for(String lore : meta.getLore()) System.out.println("[lore] " + lore);
		}
		System.out.println("[hand] unbreakable " + meta.spigot().isUnbreakable() + ", flags " + meta.getItemFlags()
				+ ", nbt " + TagFactory.get().getItemIODelegate().read(hand));
	}

	/**
	 * CraftBukkit's Main parses server options and starts the Minecraft server; this one takes
	 * only an optional version string, always uses a plugins folder in the working directory, and
	 * passes each line read from standard input to run.
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%n");
		Main main = new Main(args.length > 0 ? args[0] : "1.10.2-R0.1-SNAPSHOT", new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) main.run(line);
	}
}
