// Stand-in for Fabric Loader: called once when the game starts.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
