/*
 * Checks the item registry: lookups from stacks that are null, bare or carry an unknown key, the
 * size cap, and that a repeated key is ignored.
 */
package api.legendaryitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.aimandev.interfaces.legendaryitems.IItemHelper;
import api.aimandev.interfaces.legendaryitems.IRPGItem;
import api.aimandev.utils.ADUtils;

import io.github.mrblobman.nbt.NBTCompoundTag;
import io.github.mrblobman.nbt.TagFactory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class RegistryTest extends ServerTest {
	
	@Test
	public void registryRules() throws Exception {
		start(V1_10);
		IItemHelper helper = ADUtils.getItemHelper();
		// Clearing the map that getItems returns leaves all three registered items in place.
		LegendaryItems.getItems().clear();
		assertEquals(3, LegendaryItems.getItems().size());
		
		assertNull(helper.getRPGItem(null));
		ItemStack axe = helper.getItem("example").getItem(Material.DIAMOND_AXE);
		TagFactory.ItemIODelegate io = TagFactory.get().getItemIODelegate();
		ItemStack noLore = new ItemStack(Material.DIAMOND_AXE);
		// A fresh axe that carries a copy of the example's NBT but none of its meta is not
		// recognised.
		io.write(noLore, io.read(axe));
		assertNull(helper.getRPGItem(noLore));
		NBTCompoundTag tag = io.read(axe);
		// An unknown regKey in the NBT gives null.
		tag.putString("regKey", "nope");
		io.write(axe, tag);
		assertNull(helper.getRPGItem(axe));
		
		IRPGItem example = helper.getItem("example");
		for(int i = 0; i < 20; i++) new RPGItem("Item", new String[0], "item" + i, 3, Material.STONE);
		new RPGItem("Item", new String[0], "example", 3, Material.STONE);
		// With 3 items already registered, only item0 to item16 fit under the cap of 20; item17
		// and later are dropped, and the repeated "example" keeps its first instance.
		assertEquals(20, LegendaryItems.getItems().size());
		assertTrue(helper.hasItem("item16"));
		assertFalse(helper.hasItem("item17"));
		assertSame(example, helper.getItem("example"));
	}
}
