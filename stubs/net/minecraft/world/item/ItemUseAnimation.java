// Stand-in for the game: item use animations.
package net.minecraft.world.item;

public enum ItemUseAnimation {
	NONE
}
