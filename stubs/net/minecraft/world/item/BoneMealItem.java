// Stand-in, see README.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public final class BoneMealItem {
    private BoneMealItem() {
    }

    /** A use on a valid target draws for success, then grows; false where the block takes no bone meal. */
    public static boolean growCrop(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof BonemealableBlock block) || !block.m_7370_(level, pos, state, false)) return false;
        if (block.m_214167_(level, level.f_46441_, pos, state)) block.m_214148_(level, level.f_46441_, pos, state);
        return true;
    }
}
