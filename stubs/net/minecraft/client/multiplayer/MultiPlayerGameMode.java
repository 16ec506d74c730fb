// Stand-in for the game: uses items and swaps stacks.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.*;

public class MultiPlayerGameMode {

	/** A rod casts the line at 0, 0, 0, or reels it in and wears. */
	public InteractionResult useItem(LocalPlayer player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (!stack.is(Items.FISHING_ROD)) return InteractionResult.PASS;
		if (player.fishing == null) {
			player.fishing = new FishingHook(0, 0, 0);
		} else {
			player.fishing = null;
			stack.hurt();
		}
		return InteractionResult.SUCCESS;
	}

	/** Menu slots: 9-35 the main inventory, 36-44 the hotbar. */
	public void handleContainerInput(int containerId, int menuSlot, int button, ContainerInput input, LocalPlayer player) {
		// Clicks outside 9-44 are dropped; the game also handles crafting, armour and offhand
		// slots.
		if (menuSlot < 9 || menuSlot > 44) return;
		Inventory inventory = player.getInventory();
		int slot = menuSlot >= 36 ? menuSlot - 36 : menuSlot;
		ItemStack stack = inventory.getItem(slot);
		inventory.setItem(slot, inventory.getItem(button));
		inventory.setItem(button, stack);
	}
}
