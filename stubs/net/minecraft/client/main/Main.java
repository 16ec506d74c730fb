// Stand-in for the game's launcher: loads the mod as Fabric Loader does, then plays the game.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Main {

	private static final Minecraft GAME = Minecraft.getInstance();
	private static final Map<Method, Object> SOUND_HANDLERS = new HashMap<>();

	public static void main(String[] args) throws Exception {
		start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) System.out.print(act(in.nextLine()));
	}

	public static void start() throws Exception {
		JsonObject mod = read("fabric.mod.json");
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			JsonObject mixins = read(config.getAsString());
			for (JsonElement name : mixins.getAsJsonArray("client")) {
				Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
				for (Method handler : mixin.getDeclaredMethods()) {
					Inject inject = handler.getAnnotation(Inject.class);
					// Only handleSoundEvent injections are applied; Mixin itself applies every
					// injector.
					if (inject != null && List.of(inject.method()).contains("handleSoundEvent")) {
						handler.setAccessible(true);
						// Handlers run on their own instance here, not merged into a
						// ClientPacketListener as Mixin does.
						SOUND_HANDLERS.put(handler, mixin.getDeclaredConstructor().newInstance());
					}
				}
			}
		}
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
					.onInitializeClient();
		}
		join();
	}

	/** The client leaves the world for a tick, then joins a new one. */
	public static void join() {
		GAME.player = null;
		tick(1);
		GAME.player = new LocalPlayer();
		GAME.level = new ClientLevel();
		GAME.gameMode = new MultiPlayerGameMode();
	}

	public static String act(String line) throws Exception {
		String[] words = (line + " 0 0").trim().split("\\s+");
		int number = (int) Double.parseDouble(words[1]);
		LocalPlayer player = GAME.player;
		switch (words[0]) {
			case "rod" -> player.getInventory().setItem(number, new ItemStack(Items.FISHING_ROD, Integer.parseInt(words[2])));
			case "offhand" -> player.offhand = new ItemStack(Items.FISHING_ROD, number);
			case "select" -> player.getInventory().setSelectedSlot(number);
			case "key" -> {
				KeyMapping.click(number);
				tick(1);
			}
			case "use" -> {
				if (!GAME.gameMode.useItem(player, InteractionHand.MAIN_HAND).consumesAction()) {
					GAME.gameMode.useItem(player, InteractionHand.OFF_HAND);
				}
			}
			case "splash" -> hear(SoundEvents.FISHING_BOBBER_SPLASH, Double.parseDouble(words[1]));
			case "tick" -> tick(number);
		}
		String shown = "";
		for (var message : player.overlayMessages) shown += "> " + message.getString() + "\n";
		player.overlayMessages.clear();
		ItemStack hand = player.getMainHandItem();
		return shown + "slot " + player.getInventory().getSelectedSlot() + ": "
				+ (hand.isEmpty() ? "empty" : "rod " + (hand.getMaxDamage() - hand.getDamageValue()) + " left")
				+ ", line " + (player.fishing == null ? "in" : "out") + "\n";
	}

	public static void hear(SoundEvent sound, double distance) throws Exception {
		ClientboundSoundPacket packet = new ClientboundSoundPacket(new Holder<>(sound), distance, 0, 0);
		for (Map.Entry<Method, Object> handler : SOUND_HANDLERS.entrySet()) {
			// The game's own handleSoundEvent is never run after the handlers.
			handler.getKey().invoke(handler.getValue(), packet, new CallbackInfo("handleSoundEvent", false));
		}
	}

	private static void tick(int count) {
		for (int i = 0; i < count; i++) {
			ClientTickEvents.END_CLIENT_TICK.forEach(callback -> callback.accept(GAME));
		}
	}

	private static JsonObject read(String resource) {
		return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}
}
