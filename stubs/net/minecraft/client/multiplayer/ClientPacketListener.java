// Stand-in for the game: the mixin's target.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ClientboundSoundPacket;

public class ClientPacketListener {

	/**
	 * Empty body; the game's version plays the sound.
	 */
	public void handleSoundEvent(ClientboundSoundPacket packet) {
	}
}
