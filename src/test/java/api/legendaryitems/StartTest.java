/*
 * Checks plug-in start: an existing config with DISABLE_EXAMPLE false leaves no items registered,
 * while a fresh folder gets the ItemHelper, the same help under li and legendaryitems, a config
 * written with DISABLE_EXAMPLE true and the three example items.
 */
package api.legendaryitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.aimandev.utils.ADUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.bukkit.craftbukkit.Main;
import org.junit.Test;

public class StartTest extends ServerTest {
	
	@Test
	public void enablesThePlugin() throws Exception {
		File off = folder.newFolder();
		new File(off, "LegendaryItems").mkdir();
		// This is written before start, so the plug-in finds a config already in its data folder.
		Files.write(new File(off, "LegendaryItems/config.yml").toPath(), "DISABLE_EXAMPLE: false\n".getBytes());
		new Main(V1_10, off);
		assertTrue(LegendaryItems.getItems().isEmpty());
		
		File plugins = folder.newFolder();
		Main main = new Main(V1_10, plugins);
		assertTrue(ADUtils.getItemHelper() instanceof ItemHelper);
		String help = run(main, "/li help");
		assertTrue(help.contains("[Steve] /li help - print this information."));
		assertEquals(help, run(main, "/legendaryitems help"));
		byte[] config = Files.readAllBytes(new File(plugins, "LegendaryItems/config.yml").toPath());
		assertTrue(new String(config, "UTF-8").contains("DISABLE_EXAMPLE: true"));
		assertEquals(new HashSet<>(Arrays.asList("example", "exampleMat", "exampleMat2")), LegendaryItems.getItems().keySet());
	}
}
