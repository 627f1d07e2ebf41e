// Stand-in, see README.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;

/** Blocks by position, air elsewhere; what changes is written to events. */
public class Level implements LevelReader, LevelWriter {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<String> events = new ArrayList<>();
    public int light = 15;
    public DimensionType dimensionType = new DimensionType(false);

    protected Level(boolean isClientSide, RandomSource random) {
        this.f_46443_ = isClientSide;
        this.f_46441_ = random;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Sets the state; a new block drops the old block entity and makes its own. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos at = pos.m_7949_();
        BlockState old = m_8055_(at);
        if (state.m_60795_()) blocks.remove(at);
        else blocks.put(at, state);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(at);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.m_142194_(at, state);
                if (blockEntity != null) blockEntities.put(at, blockEntity);
            }
        }
        events.add("set " + at + " " + state);
        // Always true here; Minecraft gives false when the state is unchanged, and the flags are
        // ignored, so no neighbor updates or client syncs happen.
        return true;
    }


    /** Saves the block entity at pos and loads the tag into a new one, as a chunk unload and load does. */
    public CompoundTag reloadBlockEntity(BlockPos pos) {
        BlockEntity old = m_7702_(pos);
        if (old == null) throw new IllegalArgumentException("no block entity at " + pos);
        CompoundTag tag = old.saveWithoutMetadata();
        BlockEntity loaded = old.getType().create(old.m_58899_(), m_8055_(pos));
        loaded.m_142466_(tag);
        blockEntities.put(old.m_58899_(), loaded);
        return tag;
    }

    @Override
    public int m_46803_(BlockPos pos) {
        // One level-wide value for every position; Minecraft reads sky and block light at pos.
        return light;
    }

    @Override
    public DimensionType m_6042_() {
        return dimensionType;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public int m_141937_() {
        // Fixed at -64; Minecraft takes it from the dimension type.
        return -64;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        events.add("sound " + sound + " at " + pos);
    }
}
