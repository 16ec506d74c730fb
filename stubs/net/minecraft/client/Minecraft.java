// Stand-in for the game client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();

	public LocalPlayer player;
	public ClientLevel level;
	public MultiPlayerGameMode gameMode;

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}
