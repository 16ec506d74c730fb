// Stand-in for the game: the player.
package net.minecraft.client.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.*;

public class LocalPlayer {

	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public FishingHook fishing;
	public ItemStack offhand = ItemStack.EMPTY;
	public final List<Component> overlayMessages = new ArrayList<>();
	private final Inventory inventory = new Inventory();

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getMainHandItem() {
		return inventory.getItem(inventory.getSelectedSlot());
	}

	public ItemStack getOffhandItem() {
		return offhand;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : offhand;
	}

	public void sendOverlayMessage(Component message) {
		overlayMessages.add(message);
	}

	/**
	 * Does nothing here; the game's player swings the arm.
	 */
	public void swing(InteractionHand hand, ItemUseAnimation animation, boolean fromServer) {
	}
}
