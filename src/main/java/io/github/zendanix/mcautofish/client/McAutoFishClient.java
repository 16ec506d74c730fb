/*
 * Wires the fishing automation into the client: it loads the saved settings, registers three key
 * bindings, and at the end of each client tick applies pending key presses before advancing the
 * fisher by one tick. Each press flips one setting, saves the whole config file and shows a
 * coloured on/off overlay, so a toggle already affects the fisher's tick that follows it.
 */
package io.github.zendanix.mcautofish.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class McAutoFishClient implements ClientModInitializer {

	public static final Logger LOGGER = LoggerFactory.getLogger("MCAutoFish");

	/**
	 * One instance lives for the whole session, so its reel and recast timers carry over between
	 * ticks.
	 */
	private final AutoFisher autoFisher = new AutoFisher();

	private KeyMapping toggleAutoFish;
	private KeyMapping toggleAutoReplace;
	private KeyMapping toggleProtection;

	@Override
	public void onInitializeClient() {
		// Runs before the tick handler is registered and before the startup log, so both see the
		// file's values rather than the defaults.
		AutoFishConfig.load();

		// Default keys are GLFW key codes: 45 '-', 46 '.', 49 '1'.
		KeyMapping.Category category = KeyMapping.Category.register(
				Identifier.fromNamespaceAndPath("mcautofish", "keys"));
		toggleAutoFish = KeyMappingHelper.registerKeyMapping(
				new KeyMapping("key.mcautofish.toggle_autofish", 45, category));
		toggleAutoReplace = KeyMappingHelper.registerKeyMapping(
				new KeyMapping("key.mcautofish.toggle_autoreplace", 46, category));
		toggleProtection = KeyMappingHelper.registerKeyMapping(
				new KeyMapping("key.mcautofish.toggle_protection", 49, category));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			AutoFishConfig cfg = AutoFishConfig.get();
			// consumeClick yields true once per queued press, so two presses in one tick flip the
			// setting twice, leaving it unchanged but saved and announced twice.
			while (toggleAutoFish.consumeClick()) {
				cfg.autoFish = !cfg.autoFish;
				cfg.save();
				announce(client, "mcautofish.msg.autofish", cfg.autoFish);
			}
			while (toggleAutoReplace.consumeClick()) {
				cfg.autoReplace = !cfg.autoReplace;
				cfg.save();
				announce(client, "mcautofish.msg.autoreplace", cfg.autoReplace);
			}
			while (toggleProtection.consumeClick()) {
				cfg.rodProtection = !cfg.rodProtection;
				cfg.save();
				announce(client, "mcautofish.msg.protection", cfg.rodProtection);
			}
			autoFisher.tick(client);
		});

		LOGGER.info("MCAutoFish ready - autoFish={}, autoReplace={}, rodProtection={}",
				AutoFishConfig.get().autoFish, AutoFishConfig.get().autoReplace, AutoFishConfig.get().rodProtection);
	}

	private static void announce(Minecraft client, String labelKey, boolean enabled) {
		// With no player, for example on the title screen, the toggle is still saved but no
		// message is shown.
		if (client.player == null) return;
		client.player.sendOverlayMessage(
				Component.translatable(labelKey).withStyle(ChatFormatting.AQUA)
						.append(Component.literal(": ").withStyle(ChatFormatting.GRAY))
						.append(Component.translatable(enabled ? "mcautofish.msg.on" : "mcautofish.msg.off")
								.withStyle(enabled ? ChatFormatting.GREEN : ChatFormatting.RED)));
	}
}
