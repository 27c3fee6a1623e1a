/*
 * Checks the /li command: get puts a fully built example item in Steve's main hand, and each kind
 * of wrong input prints its message without giving anything.
 */
package api.legendaryitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.aimandev.utils.ADUtils;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class LICommandTest extends ServerTest {
	
	@Test
	public void getGivesTheItem() throws Exception {
		Main main = start(V1_10);
		assertEquals("[Steve] §aIn you main hand the item has been given!\n", run(main, "/li get example"));
		ItemStack axe = hand(main);
		assertEquals(Material.DIAMOND_AXE, axe.getType());
		ItemMeta meta = axe.getItemMeta();
		assertEquals("Example", meta.getDisplayName());
		// The lore is the damage line, the item's description between blank lines, then a header
		// and a description line for each combo, in LLL, LRL, RLL order with each energy cost.
		assertEquals(Arrays.asList("§rDamage: 7§c§l♥", "", "First line", "Second line", "",
				"§r§l§rLLL Combo (10 needs energy)", "§r - It is LLL combo!",
				"§r§l§rLRL Combo (5 needs energy)", "§r - It is LRL combo!",
				"§r§l§rRLL Combo (15 needs energy)", "§r - It is RLL combo!"), meta.getLore());
		assertTrue(meta.spigot().isUnbreakable());
		assertTrue(meta.getItemFlags().contains(ItemFlag.HIDE_ATTRIBUTES));
		// getRPGItem maps the built stack back to the same registered instance.
		assertSame(ADUtils.getItemHelper().getItem("example"), ADUtils.getItemHelper().getRPGItem(axe));
	}
	
	@Test
	public void errorPaths() throws Exception {
		Main main = start(V1_10);
		// Alex is built with false where Steve gets true, and li help refuses him for permissions.
		Player alex = new Player("Alex", new Location(main.world, 2, 64, 0), false);
		assertTrue(printed(() -> main.server.dispatchCommand(alex, "li help")).contains("You have not permissions"));
		// Without a slash the line comes from the console, and get needs a sender in game.
		assertTrue(run(main, "li get example").contains("You can use command only in game!"));
		assertTrue(run(main, "/li get nope").contains("Typed item not have find in registration list."));
		// Both no arguments and four words count as wrong usage.
		assertTrue(run(main, "/li").contains("Wrong command usage!"));
		assertTrue(run(main, "/li get example bow more").contains("Wrong command usage!"));
		// An unknown material name, on an item with no default material, prints both messages.
		assertEquals("[Steve] §c§lInvalid material name!\n[Steve] §cDefault material no set in item. Set in code "
				+ "default material or type: /li help for find, more info!\n", run(main, "/li get exampleMat nosuch"));
		assertTrue(run(main, "/li get exampleMat2").contains("Default material no set"));
		// None of the failed gets above put anything in the hand.
		assertNull(hand(main));
		run(main, "/li get exampleMat2 bow");
		// Once a material is given, exampleMat2 is built as a bow.
		assertEquals(Material.BOW, hand(main).getType());
	}
}
