// Stand-in for the game: the bobber.
package net.minecraft.world.entity.projectile;

public record FishingHook(double x, double y, double z) {

	public double distanceToSqr(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}
}
