package net.zalmerex.world;

import com.mojang.serialization.Codec;

import net.zalmerex.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Places a simple tree: a 3-block trunk topped by leaves around the top block.
 * The block under the trunk must be one of two allowed ground blocks.
 */
public class ZalmeRexFeature extends Feature<NoneFeatureConfiguration> {

    public ZalmeRexFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();

        // Walk down (at most 32 steps) through air to the first solid block below.
        BlockPos.MutableBlockPos ground = origin.m_122032_();
        int depth = 0;
        // The walk stops one block above the minimum build height, when the block below is not
        // air, or after 32 moves. The post-increment allows exactly 32.
        while (ground.m_123342_() > level.m_141937_() + 1
                && level.m_8055_(ground.m_7495_()).m_60795_()
                && depth++ < 32) {
            ground.m_122173_(Direction.DOWN);
        }

        // Need an allowed ground block under the trunk, and free space for the whole tree.
        Block below = level.m_8055_(ground.m_7495_()).m_60734_();
        // If the walk stopped early, the block below may still be air, and this check rejects it.
        if (below != Blocks.f_50135_ && below != Blocks.f_50136_) {
            return false;
        }
        // Four air blocks are required: three for the trunk and one above the top for a leaf. The
        // side leaves are placed only where there is already air.
        for (int i = 0; i < 4; i++) {
            if (!level.m_8055_(ground.m_6630_(i)).m_60795_()) {
                return false;
            }
        }

        // Trunk.
        for (int i = 0; i < 3; i++) {
            this.m_5974_(level, ground.m_6630_(i), ModBlocks.COPYING_LOG.get().m_49966_());
        }

        // Leaves: a small plus around the top block, plus one block above it.
        BlockPos top = ground.m_6630_(2);
        BlockState leaf = ModBlocks.COPYING_LEAVES.get().m_49966_().m_61124_(LeavesBlock.f_54419_, true);
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos sidePos = top.m_121945_(dir);
            if (level.m_8055_(sidePos).m_60795_()) {
                this.m_5974_(level, sidePos, leaf);
            }
        }
        if (level.m_8055_(top.m_7494_()).m_60795_()) {
            this.m_5974_(level, top.m_7494_(), leaf);
        }
        return true;
    }
}
