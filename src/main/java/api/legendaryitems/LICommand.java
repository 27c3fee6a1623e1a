/*
 * Handles the /li and /legendaryitems commands for in-game players who hold legendaryitems.get.
 * "get <key> [material]" looks up a registered item through the item helper and places it in the
 * player's main hand. "help" prints the usage text. Senders without the permission and console
 * senders only get an error message.
 */
package api.legendaryitems;

import api.aimandev.interfaces.legendaryitems.IRPGItem;
import api.aimandev.utils.ADUtils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class LICommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!sender.hasPermission("legendaryitems.get")) {
			sender.sendMessage(ChatColor.RED + "You have not permissions for this command.");
		} else {
			if(sender instanceof Player) {
				Player player = (Player)sender;
				ItemStack itemStack;
				IRPGItem rpgItem;
				// Two or three arguments go to the get branch. If args[0] is not "get", nothing is
				// sent back.
				if(args.length > 1 && args.length < 4) {
					if(args[0].equalsIgnoreCase("get")) {
						String regKey = args[1];
						if(ADUtils.getItemHelper().hasItem(regKey)) {
							Material type = null;
							// On an invalid material name the error is sent but type stays null.
							// The item is still requested with null, so the item's own standard
							// material decides the result.
							if(args.length == 3) {
								String mat = args[2];
								try {
									type = Material.valueOf(mat.toUpperCase());
								} catch(IllegalArgumentException e) {
									player.sendMessage(ChatColor.RED + "§lInvalid material name!");
								}
							} 
							rpgItem = ADUtils.getItemHelper().getItem(regKey);
							itemStack = rpgItem.getItem(type);
							// A null stack means neither an argument nor the item supplied a
							// material.
							if(itemStack != null) {
								player.sendMessage(ChatColor.GREEN + "In you main hand the item has been given!");
								// This overwrites whatever the player held in the main hand.
								player.getInventory().setItemInMainHand(itemStack);
							} else {
								player.sendMessage(ChatColor.RED + "Default material no set in item. Set in code "
										+ "default material or type: /li help for find, more info!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "Typed item not have find in registration list. "
									+ "Check item name!");
						}
					}
				} else if(args.length == 1) {
					if(args[0].equalsIgnoreCase("help")) {
						String[] message = new String[] {
								ChatColor.GREEN + "§l=====LegendaryItems=====",
								ChatColor.RESET + "/li get <key> <material> - key is registration key, material needs "
										+ "if you not setup material in registration.",
								"/li help - print this information.",
								ChatColor.GREEN + "§l=====LegendaryItems=====",
						};
						for(String ms : message) player.sendMessage(ms);
					}
				} else {
					player.sendMessage(ChatColor.RED + "Wrong command usage! Type /li help for get help!");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You can use command only in game!");
			}
		}
		// Returns true in every case, so Bukkit never prints the command's usage string.
		return true;
	}

}
