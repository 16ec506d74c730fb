// Stand-in for the game: an item with its damage, empty once it breaks.
package net.minecraft.world.item;

public class ItemStack {

	public static final ItemStack EMPTY = new ItemStack(null, 0);

	private final Item item;
	private int damage;

	public ItemStack(Item item, int damage) {
		this.item = item;
		this.damage = damage;
	}

	public boolean is(Item other) {
		return !isEmpty() && item == other;
	}

	/**
	 * A worn-out stack counts as empty here.
	 */
	public boolean isEmpty() {
		return item == null || damage >= item.maxDamage();
	}

	public boolean isDamageableItem() {
		return !isEmpty();
	}

	public int getMaxDamage() {
		return item.maxDamage();
	}

	public int getDamageValue() {
		return damage;
	}

	public void hurt() {
		damage++;
	}

	public ItemUseAnimation getInteractAnimation() {
		return ItemUseAnimation.NONE;
	}
}
