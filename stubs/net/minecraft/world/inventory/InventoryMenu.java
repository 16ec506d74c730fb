// Stand-in for the game: the player inventory menu.
package net.minecraft.world.inventory;

public class InventoryMenu {

	public int containerId;
}
