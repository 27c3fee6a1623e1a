package api.legendaryitems;

import api.aimandev.interfaces.legendaryitems.IRPGItem;
import api.aimandev.utils.ADUtils;

import io.github.mrblobman.nbt.TagFactory;

import java.util.HashMap;

import me.talraren.itemexample.Items;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.java.JavaPlugin;

public class LegendaryItems extends JavaPlugin {
	
	//key - registration key of item
	//value - RPGItem instance
	private final static HashMap<String, IRPGItem> items = new HashMap<>();
	private static LegendaryItems instance;
	private static boolean PREMIUM = false;
	
	//onEnable method, set instance
	//and API, then set listeners
	public void onEnable() {
		try {
			// Fails early when the NBT library does not support this server, before anything is
			// registered.
			TagFactory.get();
		} catch(UnsupportedOperationException e) {
			this.getLogger().severe(e.getMessage());
			this.setEnabled(false);
			return;
		}
		// Must be set before registering the listener, which is passed getInstance().
		instance = this;
		ADUtils.setItemHelper(new ItemHelper());
		this.getServer().getPluginManager().registerEvents(new PlayerListener(), LegendaryItems.getInstance());
		this.getCommand("li").setExecutor(new LICommand());
		this.getCommand("legendaryitems").setExecutor(new LICommand());
		this.saveDefaultConfig();
		// The example items load when this key is true, despite its name.
		if(this.getConfig().getBoolean("DISABLE_EXAMPLE")) {
			new Items().load(); //Load example items, if set true from config
		}
		if(!ADUtils.getItemHelper().is1_10()) {
			this.getLogger().warning(ChatColor.RED + "You are using version older 1.10 and "
					+ "in versions older 1.10 using old version of target system! This is not error, "
					+ "but target system may work not correctly!");
		}
	}
	
	//register item; without premium at most 20 items
	//are registered
	public void registerItem(String key, IRPGItem irpgItem) {
		// Only 20 keys are kept without premium; after that, new keys are dropped silently, while
		// existing keys are still replaced only in premium.
		getInstance();
		if(isPremium()) {
			items.put(key, irpgItem);
		} else {
			if(LegendaryItems.getItems().size() < 20) {
				items.put(key, irpgItem);
			}
		}
	}
	
	//static method for LegendaryAPI, if want get all
	//registered item by interface IRPGItem, may not used
	public static HashMap<String, IRPGItem> getItems() {
		// Returns a copy, so callers cannot change the registry through it.
		return new HashMap<String, IRPGItem>(items);
	}
	
	//static method, get plugin instance for APIs
	public static final LegendaryItems getInstance() {
		return instance;
	}
	
	public static boolean isPremium() {
		return PREMIUM;
	}
}
