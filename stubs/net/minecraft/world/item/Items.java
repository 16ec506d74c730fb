// Stand-in for the game: its items.
package net.minecraft.world.item;

public final class Items {

	public static final Item FISHING_ROD = new Item(64);
}
