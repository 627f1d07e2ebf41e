// Stand-in, see README.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        // The state is dropped, unlike Minecraft.
        this.worldPosition = pos.m_7949_();
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    public BlockPos m_58899_() {
        return worldPosition;
    }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** The stand-in keeps no chunks on disk: a block entity is saved only when reloaded. */
    public void m_6596_() {
    }

    /**
     * Empty here; Minecraft marks the chunk unsaved and updates comparators.
     */
    protected static void m_155232_(Level level, BlockPos pos, BlockState state) {
    }
}
