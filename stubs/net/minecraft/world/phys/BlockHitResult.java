// Stand-in for the game, see README.
package net.minecraft.world.phys;

public class BlockHitResult {
}
