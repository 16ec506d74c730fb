// Stand-in for the game: a sound packet.
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public record ClientboundSoundPacket(Holder<SoundEvent> getSound, double getX, double getY, double getZ) {
}
