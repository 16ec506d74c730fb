package io.github.zendanix.mcautofish.client.mixin;

import io.github.zendanix.mcautofish.client.AutoFisher;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Feeds every sound packet from the server to bite detection. */
@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {

	/**
	 * Injected at HEAD, so detection sees each packet before the listener handles it; the callback
	 * is never cancelled, so handling goes on.
	 */
	@Inject(method = "handleSoundEvent", at = @At("HEAD"))
	private void mcautofish$onSoundEvent(ClientboundSoundPacket packet, CallbackInfo ci) {
		AutoFisher.onSoundPacket(packet);
	}
}
