// Stand-in for the game, see README.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
