package api.legendaryitems;

import io.github.mrblobman.nbt.TagFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.craftbukkit.Main;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server as its Main does, with the plug-in's data folder in a fresh folder.
 */
public abstract class ServerTest {
	/**
	 * This is the version the server reports; TargetTest uses 1.9.4 for the old target system.
	 */
	static final String V1_10 = "1.10.2-R0.1-SNAPSHOT";
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	Main start(String version) throws Exception {
		return new Main(version, folder.newFolder());
	}
	
	/**
	 * Runs console lines and gives back what they printed.
	 */
	static String run(Main main, String... lines) throws Exception {
		return printed(() -> {
			for(String line : lines) main.run(line);
		});
	}
	
	static String printed(Runnable action) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// UTF-8 on both sides keeps § and ♥ intact.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			action.run();
		} finally {
			// System.out is restored even if the action throws, so later output still reaches it.
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}
	
	static ItemStack hand(Main main) {
		return main.steve.getInventory().getItemInMainHand();
	}
	
	static boolean hasClicks(ItemStack itemStack) {
		return TagFactory.get().getItemIODelegate().read(itemStack).hasKey("li");
	}
}
