// Stand-in, see README.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    /** A player's placement: only into a replaceable cell, and only where the block can survive. */
    public boolean place(Level level, BlockPos pos) {
        BlockState state = block.m_49966_();
        if (!level.m_8055_(pos).m_247087_() || !state.canSurvive(level, pos)) return false;
        return level.m_7731_(pos, state, 3);
    }
}
