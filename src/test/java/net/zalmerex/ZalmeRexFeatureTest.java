/*
 * Checks the copying tree feature: it walks down from where it is asked to place until it meets
 * ground, then builds three logs with a leaf crown, or nothing if the ground or a needed cell is
 * wrong.
 */
package net.zalmerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.zalmerex.registry.ModBlocks;
import net.zalmerex.registry.ModFeatures;
import org.junit.jupiter.api.Test;

class ZalmeRexFeatureTest extends ModTest {
    static final BlockPos GROUND = pos(0, 40, 0);

    boolean placeFrom(int height) {
        // height is how far above GROUND the walk starts.
        return ModFeatures.COPYING_TREE.get().m_142674_(new FeaturePlaceContext<>(level, GROUND.m_6630_(height)));
    }

    @Test
    void worldGenerationPlacesATreeOnSoulSoil() throws Exception {
        set(GROUND.m_7495_(), Blocks.f_50136_);
        set(GROUND.m_6630_(2).m_121945_(Direction.WEST), Blocks.f_50069_);
        assertTrue(level.placeFeature(ZalmeRexMod.id("copying_tree"), GROUND.m_6630_(10)));
        for (int i = 0; i < 3; i++) assertTrue(is(GROUND.m_6630_(i), ModBlocks.COPYING_LOG));
        assertTrue(level.m_8055_(GROUND.m_6630_(3)).m_61143_(LeavesBlock.f_54419_));
        assertTrue(is(GROUND.m_6630_(2).m_121945_(Direction.EAST), ModBlocks.COPYING_LEAVES));
        // Stone in one crown cell stays, and the tree is built around it.
        assertTrue(level.m_8055_(GROUND.m_6630_(2).m_121945_(Direction.WEST)).m_60713_(Blocks.f_50069_));
        // Nine blocks: the floor, three logs, four leaves and the stone.
        assertEquals(9, level.blocks.size());
    }

    @Test
    void walksDownAtMost32Steps() {
        set(GROUND.m_7495_(), Blocks.f_50135_);
        assertFalse(placeFrom(33));
        // Starting 33 above GROUND places nothing; 32 above still reaches it.
        assertTrue(placeFrom(32));
    }

    @Test
    void placesNothingOnOtherGroundOrWithACellTaken() {
        for (Block ground : new Block[]{Blocks.f_50069_, Blocks.f_50135_}) {
            set(GROUND.m_7495_(), ground);
            set(GROUND.m_6630_(3), Blocks.f_50069_);
            assertFalse(placeFrom(0));
            set(GROUND.m_6630_(3), Blocks.f_50016_);
            // Stone ground never gets a tree; on f_50135_ a taken cell three above GROUND is
            // enough to stop it.
            assertEquals(ground == Blocks.f_50135_, placeFrom(0));
        }
    }
}
