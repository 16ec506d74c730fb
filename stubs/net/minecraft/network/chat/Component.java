// Stand-in for the game: text, as keys and literals.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {

	private String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component translatable(String key) {
		return new Component(key);
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	/**
	 * Ignores the style, which the game keeps.
	 */
	public Component withStyle(ChatFormatting style) {
		return this;
	}

	public Component append(Component sibling) {
		text += sibling.text;
		return this;
	}

	public String getString() {
		return text;
	}
}
