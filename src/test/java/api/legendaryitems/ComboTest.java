/*
 * Drives the example item's combos through console click lines, then checks the printed output,
 * the energy PlayerClasses has left and whether the item's NBT still holds the "li" click key.
 */
package api.legendaryitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.aimandev.utils.ADUtils;

import org.bukkit.craftbukkit.Main;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ComboTest extends ServerTest {
	
	@Test
	public void clicksRunTheCombo() throws Exception {
		Main main = start(V1_10);
		String printed = run(main, "/li get example", "left", "left", "left");
		// Three left clicks match LLL, and the expected tail shows the click event cancelled;
		// energy starts at 20, so LLL leaves 20 - 10 = 10.
		assertTrue(printed.endsWith("[sound] BLOCK_LEVER_CLICK\n[Steve] LLL Combo\n[sound] ENTITY_EXPERIENCE_ORB_PICKUP\ncancelled: true\n"));
		assertEquals(10, main.classes.getEnergy(main.steve));
	}
	
	@Test
	public void comboRules() throws Exception {
		Main main = start(V1_10);
		run(main, "wait 20", "/li get example");
		ItemStack axe = hand(main);
		// RRR is not among the listed combos (LLL, LRL, RLL), and no clicks stay stored after it.
		assertTrue(run(main, "right", "right", "right").contains("Such combo not exists!"));
		assertFalse(hasClicks(axe));
		// RLL takes 15 of the 20 energy, then LLL needs 10
		assertTrue(run(main, "right", "left", "left", "left", "left", "left").contains("Not enough energy!"));
		// 20 - 15 = 5, and the LLL that fails takes nothing.
		assertEquals(5, main.classes.getEnergy(main.steve));
		
		// Stored clicks last 30 ticks after a click: they are still there after 29 ticks and gone
		// after the 30th.
		run(main, "left", "wait 29");
		assertTrue(hasClicks(axe));
		run(main, "wait 1");
		assertFalse(hasClicks(axe));
		// After a join the stored click is cleared sooner: it is present after 19 ticks and gone
		// at 20.
		run(main, "left", "join", "wait 19");
		assertTrue(hasClicks(axe));
		run(main, "wait 1");
		assertFalse(hasClicks(axe));
		// Dropping the item clears its clicks at once.
		run(main, "left", "drop");
		assertFalse(hasClicks(axe));
		
		run(main, "/li get example");
		// PlayerClasses reports Warrior for every player, so requiring Mage refuses the item and
		// leaves the click uncancelled.
		ADUtils.getItemHelper().getItem("example").setNeededClass(() -> "Mage");
		assertTrue(run(main, "left").endsWith("You can't use this item!\ncancelled: false\n"));
		ADUtils.getItemHelper().getItem("example").setNeededClass(null);
		// With no class helper set, LLL still runs but energy stays at 5.
		ADUtils.setClassHelper(null);
		assertTrue(run(main, "left", "left", "left").contains("[Steve] LLL Combo"));
		assertEquals(5, main.classes.getEnergy(main.steve));
		
		run(main, "/li get exampleMat bow");
		assertTrue(run(main, "right").endsWith("cancelled: false\n"));
		assertFalse(hasClicks(hand(main)));
	}
}
