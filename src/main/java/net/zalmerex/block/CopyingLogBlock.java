/*
 * Defines the log block that carries a CopyingLogBlockEntity and renders as a normal model. It
 * attaches a server-only ticker that forwards each tick to that entity. Two static checks let the
 * entity decide whether a log sits at the bottom of a three-log column.
 */
package net.zalmerex.block;

import net.zalmerex.block.entity.CopyingLogBlockEntity;
import net.zalmerex.registry.ModBlockEntities;
import net.zalmerex.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class CopyingLogBlock extends BaseEntityBlock {

    public CopyingLogBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CopyingLogBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // On the client no ticker is returned, so the entity only ticks on the server. The helper
        // gives a ticker only when the requested type is the copying log entity type.
        if (level.m_5776_()) return null;
        return m_152132_(type, ModBlockEntities.COPYING_LOG.get(),
                (tickLevel, pos, tickState, blockEntity) -> blockEntity.tick(tickLevel, pos, tickState));
    }

    /**
     * Column base = bottom log of a column, with no log below it and two logs stacked above it.
     */
    public static boolean isColumnBase(Level level, BlockPos pos) {
        // The check for a log below comes first, so only the lowest log of a stack can pass.
        // Example: logs at y=64, 65 and 66 make 64 a base, while 65 fails because 64 is below it.
        if (level.m_8055_(pos.m_7495_()).m_60713_(ModBlocks.COPYING_LOG.get())) return false;
        return level.m_8055_(pos.m_7494_()).m_60713_(ModBlocks.COPYING_LOG.get())
                && level.m_8055_(pos.m_6630_(2)).m_60713_(ModBlocks.COPYING_LOG.get());
    }

    /** Cheap check: there is no copying log directly below this one. */
    public static boolean isPotentialBase(Level level, BlockPos pos) {
        return !level.m_8055_(pos.m_7495_()).m_60713_(ModBlocks.COPYING_LOG.get());
    }
}
