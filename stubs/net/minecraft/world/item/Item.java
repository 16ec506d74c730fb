// Stand-in for the game: an item, and the damage that breaks it.
package net.minecraft.world.item;

public record Item(int maxDamage) {
}
