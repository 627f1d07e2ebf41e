// Stand-in for the game, see README.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
