/*
 * Picks the first living, non-dead entity that the player is looking toward and can see. The
 * method compiles against the v1_10_R1 server classes, so it needs that server build.
 */
package api.legendaryitems;

import java.util.List;

import net.minecraft.server.v1_10_R1.AxisAlignedBB;
import net.minecraft.server.v1_10_R1.Vec3D;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Utils1_10 
{
	public static LivingEntity getTarget(Player player) {
	    List<Entity> entities = player.getNearbyEntities(21, 21, 21);
	    LivingEntity target = null;

	    Vector direction = player.getEyeLocation().getDirection().normalize();
	    double x20 = direction.getX()*20D;
	    double y20 = direction.getY()*20D;
	    double z20 = direction.getZ()*20D;
	    CraftPlayer cplayer = (CraftPlayer)player;
	    // Box built from the player's bounding box and a 20-block offset along the normalized look
	    // direction.
	    AxisAlignedBB aabb =  cplayer
	            .getHandle().getBoundingBox().a(x20,y20,z20);
	    
	    for (Entity entity : entities) {
	        if (entity.isDead() || !(entity instanceof LivingEntity)) continue;
	       LivingEntity e = (LivingEntity)entity;
	        Vector loc = e.getLocation().toVector();
	        Vec3D vec = new Vec3D(loc.getX(),loc.getY(),loc.getZ());
	        boolean isAiming = aabb.a(vec);
	        boolean isSeeing = player.hasLineOfSight(e);

	        // The first match in nearby-entity order wins, not necessarily the closest; null if
	        // none qualifies.
	        if (isAiming && isSeeing)
	        {
	            target = e;
	            break;
	        }
	    }

	    return target;
	}
}
