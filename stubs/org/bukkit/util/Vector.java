// Stand-in for Bukkit's Vector (the server API is outside this project); like it, the operations change this vector.
package org.bukkit.util;

/**
 * Unlike Bukkit's Vector, this stub offers no setters, clone, add, multiply or length methods.
 */
public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector subtract(Vector other) {
		x -= other.x;
		y -= other.y;
		z -= other.z;
		return this;
	}

	public Vector crossProduct(Vector other) {
		double crossX = y * other.z - z * other.y;
		double crossY = z * other.x - x * other.z;
		z = x * other.y - y * other.x;
		x = crossX;
		y = crossY;
		return this;
	}

	public double lengthSquared() {
		return x * x + y * y + z * z;
	}

	public Vector normalize() {
		double length = Math.sqrt(lengthSquared());
		x /= length;
		y /= length;
		z /= length;
		return this;
	}

	public double dot(Vector other) {
		return x * other.x + y * other.y + z * other.z;
	}
}
