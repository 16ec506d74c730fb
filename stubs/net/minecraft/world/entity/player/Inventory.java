// Stand-in for the game: the player inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {

	/**
	 * No armour or offhand slots, unlike the game.
	 */
	private final ItemStack[] items = new ItemStack[36];
	private int selected;

	public static int getSelectionSize() {
		return 9;
	}

	public int getSelectedSlot() {
		return selected;
	}

	public void setSelectedSlot(int slot) {
		selected = slot;
	}

	public ItemStack getItem(int slot) {
		return items[slot] == null ? ItemStack.EMPTY : items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
