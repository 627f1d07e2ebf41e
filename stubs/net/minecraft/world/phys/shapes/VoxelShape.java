// Stand-in, see README.
package net.minecraft.world.phys.shapes;

/**
 * A single box here; Minecraft's shapes can join several.
 */
public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
