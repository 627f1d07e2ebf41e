/*
 * Gives each test a fresh ServerLevel and helpers to set and test blocks, tick, count events and
 * draw fixed random values, with the mod loaded once per test class before any test runs.
 */
package net.zalmerex;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;

/** Loads the mod as the stand-in game does; each test gets a new level. */
abstract class ModTest {
    /**
     * Shared by all tests of a class; ZalmeRexModTest's own loader runs after loadMod and replaces
     * it.
     */
    static FMLJavaModLoadingContext context;
    /**
     * JUnit builds a new instance for each test, so no test sees blocks or events from another.
     */
    final ServerLevel level = new ServerLevel(0);

    @BeforeAll
    static void loadMod() throws Exception {
        context = FMLJavaModLoadingContext.load(ZalmeRexMod.class);
    }

    static BlockPos pos(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    void set(BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), Block.UPDATE_ALL);
    }

    void set(BlockPos pos, RegistryObject<Block> block) {
        set(pos, block.get());
    }

    boolean is(BlockPos pos, RegistryObject<Block> block) {
        return is(pos, block.get());
    }

    boolean is(BlockPos pos, Block block) {
        return level.m_8055_(pos).m_60713_(block);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    long count(String event) {
        // Counts recorded events that contain the text, not only exact matches.
        return level.events.stream().filter(e -> e.contains(event)).count();
    }

    /** A random source whose draws are fixed. */
    static RandomSource draws(int nextInt, float nextFloat) {
        return new RandomSource() {
            @Override
            public int m_188503_(int bound) {
                // bound is ignored, so every integer draw is nextInt.
                return nextInt;
            }

            @Override
            public float m_188501_() {
                return nextFloat;
            }
        };
    }
}
