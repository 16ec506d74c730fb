// Stand-in for the game: an item.
package net.minecraft.world.item;

public record Item(int maxDamage) {
}
