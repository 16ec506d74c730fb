// Stand-in for the game: kinds of container input.
package net.minecraft.world.inventory;

public enum ContainerInput {
	SWAP
}
