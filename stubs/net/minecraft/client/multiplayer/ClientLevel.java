// Stand-in for the game: the client world.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
