// Stand-in for the game: text colours.
package net.minecraft;

public enum ChatFormatting {
	AQUA, GRAY, GREEN, RED
}
