/*
 * Checks targeting on 1.10 and on 1.9.4, with Steve at 0,64,0 facing +z and the default zombie 5
 * blocks ahead of him.
 */
package api.legendaryitems;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import api.aimandev.utils.ADUtils;

import org.bukkit.Location;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.junit.Test;

public class TargetTest extends ServerTest {
	
	@Test
	public void targetOn1_10() throws Exception {
		Main main = start(V1_10);
		assertSame(main.zombie, ADUtils.getItemHelper().getTarget(main.steve));
		CraftPlayer past = new CraftPlayer("Alex", new Location(main.world, 0, 64, 10), true);
		// Alex at z 10 also faces +z, and the only zombie is behind him, so there is no target.
		assertNull(ADUtils.getItemHelper().getTarget(past));
		// the old system would take this nearer one, off Steve's box; a zombie looks with the old system
		zombie(main, 1.2, 3);
		ItemHelper helper = (ItemHelper)ADUtils.getItemHelper();
		// Steve still gets the zombie at z 5, and looking from that zombie the thing ahead is Alex
		// at z 10.
		assertSame(main.zombie, helper.getTargetEntity(main.steve));
		assertSame(past, helper.getTargetEntity(main.zombie));
	}
	
	@Test
	public void oldTargetSystem() throws Exception {
		Main main = start("1.9.4-R0.1-SNAPSHOT");
		// With a 1.9.4 version string is1_10 is false, so getTarget takes the old path.
		assertFalse(ADUtils.getItemHelper().is1_10());
		LivingEntity near = zombie(main, 1, 3);
		// nearer, but behind Steve and off his look line
		zombie(main, 0, -2);
		zombie(main, 2, 1);
		// The zombie at 2,1 is also nearer (about 2.24 against 3.16) but lies far to the side, so
		// the one at 1,3 is picked.
		assertSame(near, ADUtils.getItemHelper().getTarget(main.steve));
	}
	
	private static LivingEntity zombie(Main main, double x, double z) {
		return new LivingEntity(EntityType.ZOMBIE, "Zombie", new Location(main.world, x, 64, z), 1.74);
	}
}
