/*
 * Checks the gates the test's name calls premium: updating items leaves the stack and its
 * durability of 5 as they were, a hit keeps its base damage of 1.0, and an item whose onShoot
 * returns true does not cancel the shot.
 */
package api.legendaryitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import api.aimandev.utils.ADUtils;

import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class PremiumTest extends ServerTest {
	
	@Test
	public void gatesStopWithoutPremium() throws Exception {
		Main main = start(V1_10);
		ItemHelper helper = (ItemHelper)ADUtils.getItemHelper();
		run(main, "/li get example");
		ItemStack axe = hand(main);
		axe.setDurability((short)5);
		assertSame(axe, helper.updateItem(axe));
		helper.updateAllItemsInPlayer(main.steve);
		assertSame(axe, hand(main));
		assertEquals(5, axe.getDurability());
		// the example item would take all damage away
		assertEquals("damage: 1.0\n", run(main, "hit"));
		
		// Constructing the RPGItem alone registers it under "stopping", which the next line gets
		// by that key.
		new RPGItem("Bow", new String[0], "stopping", 3, Material.BOW) {
			public boolean onShoot(Entity arrow, Player shooter) {
				return true;
			}
		};
		run(main, "/li get stopping");
		assertEquals("cancelled: false\n", run(main, "shoot"));
	}
}
