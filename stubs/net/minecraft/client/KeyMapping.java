// Stand-in for the game: counts key presses.
package net.minecraft.client;

import java.util.*;

import net.minecraft.resources.Identifier;

public class KeyMapping {

	private static final List<KeyMapping> ALL = new ArrayList<>();

	private final int keyCode;
	private int clickCount;

	/**
	 * Ignores name and category, which the game's KeyMapping keeps.
	 */
	public KeyMapping(String name, int keyCode, Category category) {
		this.keyCode = keyCode;
		ALL.add(this);
	}

	public static void click(int keyCode) {
		for (KeyMapping mapping : ALL) {
			if (mapping.keyCode == keyCode) mapping.clickCount++;
		}
	}

	public boolean consumeClick() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}

	public record Category(Identifier id) {
		public static Category register(Identifier id) {
			return new Category(id);
		}
	}
}
