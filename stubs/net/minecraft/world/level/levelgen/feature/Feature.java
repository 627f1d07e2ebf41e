// Stand-in, see README.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelWriter;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Feature<FC> {
    /**
     * The codec is not kept, unlike Minecraft.
     */
    protected Feature(Codec<FC> codec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

    protected void m_5974_(LevelWriter level, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 3);
    }
}
