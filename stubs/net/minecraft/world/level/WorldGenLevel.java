// Stand-in, see README.
package net.minecraft.world.level;

public interface WorldGenLevel extends LevelReader, LevelWriter {
}
