// Stand-in for the game: its sounds.
package net.minecraft.sounds;

public final class SoundEvents {

	public static final SoundEvent FISHING_BOBBER_SPLASH = new SoundEvent();
}
