// Stand-in for the 1.10 server's point type (the server is outside this project).
package net.minecraft.server.v1_10_R1;

public class Vec3D {
	public final double x, y, z;

	public Vec3D(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
