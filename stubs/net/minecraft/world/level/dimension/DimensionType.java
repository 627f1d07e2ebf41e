// Stand-in, see README.
package net.minecraft.world.level.dimension;

/** f_63857_ is the flag of hot dimensions such as the Nether. */
public record DimensionType(boolean f_63857_) {
}
