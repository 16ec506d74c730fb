package io.github.zendanix.mcautofish.client;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Auto-fish. A bite is detected from the bobber's splash sound.
 * <ul>
 *   <li><b>Reeling</b> - when a fish hooks, it is reeled in after a short delay.</li>
 *   <li><b>Recasting</b> - after reeling in, the line is cast again after a fixed recast gap.</li>
 *   <li><b>Rod durability</b> - a rod at <=3 remaining durability is not used: auto-replace swaps
 *       in another unbroken rod from inventory if allowed, otherwise fishing stops with a
 *       notice. Toggleable.</li>
 * </ul>
 */
public final class AutoFisher {

    /** Ticks between the splash sound and reeling in. */
    private static final int REEL_DELAY_TICKS = 4;
    /** Ticks between reeling in and casting again. */
    private static final int RECAST_DELAY_TICKS = 20;
    /** Remaining-durability floor: rods with <= this many damage points left are "about to break". */
    private static final int PROTECT_MIN_DURABILITY = 3;
    /** Only react to splashes this close to our own bobber. */
    private static final double BITE_RANGE = 4.0;

    private static volatile boolean bitePending;

    private int reelTimer = -1;
    private int recastTimer = -1;
    private boolean rodLowNotified;
    private int rodSlot = -1;

    /** Handles an incoming sound packet - cheap flag flip only. */
    public static void onSoundPacket(ClientboundSoundPacket packet) {
        if (packet.getSound().value() != SoundEvents.FISHING_BOBBER_SPLASH) return;
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.player.fishing == null) return;
        if (mc.player.fishing.distanceToSqr(packet.getX(), packet.getY(), packet.getZ())
                > BITE_RANGE * BITE_RANGE) return;
        bitePending = true;
    }

    public void tick(Minecraft mc) {
        LocalPlayer player = mc.player;
        if (player == null || mc.level == null || mc.gameMode == null) {
            reset();
            return;
        }
        AutoFishConfig cfg = AutoFishConfig.get();

        boolean holdingRodNow = player.getMainHandItem().is(Items.FISHING_ROD);

        // A rod that broke leaves the main hand empty; if allowed, a spare rod from the
        // inventory is swapped in first.
        if (!holdingRodNow && rodSlot == player.getInventory().getSelectedSlot()
                && player.getMainHandItem().isEmpty() && cfg.autoReplace) {
            swapInSpareRod(mc, player);
            holdingRodNow = player.getMainHandItem().is(Items.FISHING_ROD);
        }
        rodSlot = holdingRodNow ? player.getInventory().getSelectedSlot() : -1;
        if (!cfg.autoFish) {
            reset();
            return;
        }

        InteractionHand rodHand = null;
        if (holdingRodNow) {
            rodHand = InteractionHand.MAIN_HAND;
        } else if (player.getOffhandItem().is(Items.FISHING_ROD)) {
            rodHand = InteractionHand.OFF_HAND;
        }
        if (rodHand == null) {
            reset();
            return;
        }

        // ---- Rod durability guard (before any cast) ----
        ItemStack rod = player.getItemInHand(rodHand);
        if (remainingDurability(rod) <= PROTECT_MIN_DURABILITY) {
            boolean replaced = cfg.autoReplace && cfg.rodProtection
                    && rodHand == InteractionHand.MAIN_HAND
                    && swapInSpareRod(mc, player);
            if (!replaced && cfg.rodProtection) {
                if (!rodLowNotified) {
                    player.sendOverlayMessage(Component.translatable("mcautofish.msg.rod_low")
                            .withStyle(ChatFormatting.RED));
                    rodLowNotified = true;
                }
                reset();
                return;
            }
        } else {
            rodLowNotified = false;
        }

        // ---- Reel in ----
        if (player.fishing != null) {
            if (bitePending) {
                bitePending = false;
                if (reelTimer < 0) reelTimer = REEL_DELAY_TICKS;
            }
            if (reelTimer >= 0 && --reelTimer < 0) {
                useRod(mc, player, rodHand);
                recastTimer = RECAST_DELAY_TICKS;
            }
            return;
        }

        // ---- Recast (line is gone) ----
        reelTimer = -1;
        bitePending = false;
        if (recastTimer >= 0 && --recastTimer < 0) {
            useRod(mc, player, rodHand);
        }
    }

    private void reset() {
        bitePending = false;
        reelTimer = -1;
        recastTimer = -1;
    }

    private static void useRod(Minecraft mc, LocalPlayer player, InteractionHand hand) {
        if (mc.gameMode.useItem(player, hand).consumesAction()) {
            player.swing(hand, player.getItemInHand(hand).getInteractAnimation(), false);
        }
    }

    private static int remainingDurability(ItemStack stack) {
        if (!stack.isDamageableItem()) return Integer.MAX_VALUE;
        return stack.getMaxDamage() - stack.getDamageValue();
    }

    /**
     * Swap the best other fishing rod (by remaining durability, still above the floor) from the
     * inventory into the selected hotbar slot, using a SWAP container input on the player's
     * inventory menu. Notifies and returns false when no such rod exists.
     */
    private static boolean swapInSpareRod(Minecraft mc, LocalPlayer player) {
        Inventory inv = player.getInventory();
        int selected = inv.getSelectedSlot();

        int bestSlot = -1;
        int bestRemaining = -1;
        for (int i = 0; i < 36; i++) {
            if (i == selected) continue;
            ItemStack stack = inv.getItem(i);
            if (!stack.is(Items.FISHING_ROD)) continue;
            int remaining = remainingDurability(stack);
            if (remaining <= PROTECT_MIN_DURABILITY || remaining <= bestRemaining) continue;
            bestRemaining = remaining;
            bestSlot = i;
        }

        if (bestSlot < 0) {
            player.sendOverlayMessage(Component.translatable("mcautofish.msg.no_spare_rod")
                    .withStyle(ChatFormatting.RED));
            return false;
        }

        // Menu slot index: hotbar slot N maps to menu slot 36+N; main inventory slots stay as-is.
        int menuSlot = bestSlot < Inventory.getSelectionSize() ? bestSlot + 36 : bestSlot;
        mc.gameMode.handleContainerInput(player.inventoryMenu.containerId, menuSlot, selected,
                ContainerInput.SWAP, player);
        player.sendOverlayMessage(Component.translatable("mcautofish.msg.rod_replaced")
                .withStyle(ChatFormatting.GREEN));
        return true;
    }
}
