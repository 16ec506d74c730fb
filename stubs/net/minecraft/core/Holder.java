// Stand-in for the game: a holder of one value.
package net.minecraft.core;

public record Holder<T>(T value) {
}
