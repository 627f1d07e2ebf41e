/*
 * Runs a copying log column on the server. Every tick counts down three cooldowns, but real work
 * happens only on poll ticks. On a poll, a log with no log under it first tries to rebuild one
 * missing piece of its column and crown. Then, if it is a full column base with enough copying
 * leaves nearby, it copies the block placed against one of its sides into the nearest free cell on
 * its own level. The copy rate scales with the leaf count, and cooldowns, the finished flag and
 * the last input id are saved in block entity data.
 */
package net.zalmerex.block.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.zalmerex.block.CopyingLogBlock;
import net.zalmerex.registry.ModBlockEntities;
import net.zalmerex.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CopyingLogBlockEntity extends BlockEntity {

    /**
     * Below MIN_LEAVES no copying happens. The leaf count is capped at MAX_LEAVES, which also sets
     * the fastest rate.
     */
    public static final int MIN_LEAVES = 5;
    public static final int MAX_LEAVES = 20;

    /**
     * The column is the base plus two logs above it.
     */
    public static final int COLUMN_HEIGHT = 3;

    /**
     * All intervals are in ticks. The copy intervals are ticks per copied block; the others are
     * ticks between attempts.
     */
    private static final int SLOWEST_COPY_INTERVAL = 160;
    private static final int FASTEST_COPY_INTERVAL = 40;
    private static final int REPAIR_INTERVAL = 300;
    private static final int POLL_INTERVAL = 20;

    /** Ring cells around the column, nearest first. Center is never a destination. */
    private static final int[][] COPY_OFFSETS;

    static {
        // Builds the 24 cells of the 5x5 square around the base, minus the centre. They are sorted
        // by Manhattan distance, so the four direct neighbours (distance 1) come first and the
        // corners (distance 4) come last. The sort is stable, so ties keep their dx-then-dz order.
        List<int[]> offsets = new ArrayList<>();
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                if (dx == 0 && dz == 0) continue;
                offsets.add(new int[]{dx, dz});
            }
        }
        offsets.sort(Comparator.comparingInt(a -> Math.abs(a[0]) + Math.abs(a[1])));
        COPY_OFFSETS = offsets.toArray(new int[0][]);
    }

    /**
     * copyCooldown and repairCooldown count down every tick and are saved. pollCooldown is not
     * saved, so after a load it restarts from the position-based offset.
     */
    private int copyCooldown = 0;
    private int repairCooldown = 0;
    private int pollCooldown;
    private int cachedLeafCount = 0;
    private boolean copyingFinished = false;
    /**
     * Text form of the last input block seen; it is cleared when no input is found.
     */
    private String lastInputBlockId = "";

    public CopyingLogBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COPYING_LOG.get(), pos, state);
        // Stagger polls across multiple columns placed at the same time
        this.pollCooldown = Math.floorMod(pos.m_121878_(), POLL_INTERVAL);
    }

    public void tick(Level world, BlockPos pos, BlockState state) {
        // Also returns on the client, matching the ticker that is created only on the server.
        if (world.m_5776_()) return;

        if (copyCooldown > 0) copyCooldown--;
        if (repairCooldown > 0) repairCooldown--;
        // A poll runs every 21 ticks: after a poll the counter is 20, it takes 20 ticks to reach
        // 0, and the next tick polls. The two cooldowns above still drop on every tick, including
        // ticks that return here.
        if (pollCooldown > 0) {
            pollCooldown--;
            return;
        }
        pollCooldown = POLL_INTERVAL;

        // Logs with another log below them skip everything, so only the bottom log of a stack does
        // any work.
        if (!CopyingLogBlock.isPotentialBase(world, pos)) return;

        // Repair runs even when the column above is incomplete. The cooldown is set only when
        // something was placed, so an intact or blocked structure is checked again on the next
        // poll.
        if (repairCooldown <= 0) {
            if (repairStructure(world, pos)) repairCooldown = REPAIR_INTERVAL;
        }

        // Copying needs the full three-log column, which repair may have just completed.
        if (!CopyingLogBlock.isColumnBase(world, pos)) return;

        cachedLeafCount = countLeaves(world, pos);
        if (cachedLeafCount < MIN_LEAVES) return;

        handleCopying(world, pos, cachedLeafCount);
    }

    /** Places one missing column log or crown leaf; returns true if something was placed. */
    private boolean repairStructure(Level world, BlockPos base) {
        // Logs are filled from the bottom up. The first non-log cell that is not open stops the
        // whole repair, so the crown is left alone while the column is blocked.
        for (int i = 1; i < COLUMN_HEIGHT; i++) {
            BlockPos logPos = base.m_6630_(i);
            BlockState existing = world.m_8055_(logPos);
            if (existing.m_60713_(ModBlocks.COPYING_LOG.get())) continue;
            if (existing.m_60795_() || existing.m_247087_() || existing.m_60713_(ModBlocks.COPYING_LEAVES.get())) {
                world.m_7731_(logPos, ModBlocks.COPYING_LOG.get().m_49966_(), Block.UPDATE_ALL);
                playGrowEffects(world, logPos);
                return true;
            }
            return false; // real world blocks in the way, leave it alone
        }

        // The crown spots are the four sides of the top log plus the cell above it, five in all.
        BlockPos top = base.m_6630_(COLUMN_HEIGHT - 1);
        List<BlockPos> leafSpots = new ArrayList<>();
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            leafSpots.add(top.m_121945_(dir));
        }
        leafSpots.add(top.m_7494_());
        for (BlockPos leafPos : leafSpots) {
            BlockState existing = world.m_8055_(leafPos);
            if (existing.m_60713_(ModBlocks.COPYING_LEAVES.get())) continue;
            if (existing.m_60795_() || existing.m_247087_()) {
                BlockState leaves = ModBlocks.COPYING_LEAVES.get().m_49966_()
                        .m_61124_(LeavesBlock.f_54419_, true);
                world.m_7731_(leafPos, leaves, Block.UPDATE_ALL);
                playGrowEffects(world, leafPos);
                return true;
            }
        }
        return false;
    }

    /**
     * Particles are spawned only through a ServerLevel. The sound is passed no player, so no one
     * is left out of hearing it.
     */
    private void playGrowEffects(Level world, BlockPos pos) {
        if (world instanceof ServerLevel serverWorld) {
            serverWorld.m_8767_(ParticleTypes.f_123748_,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                    6, 0.3, 0.3, 0.3, 0.0);
        }
        world.m_5594_(null, pos, SoundEvents.f_144071_, SoundSource.BLOCKS, 0.6f, 1.2f);
    }

    /** Counts copying leaves in the 7x7x5 volume starting at the base level, capped at MAX_LEAVES. */
    private int countLeaves(Level world, BlockPos base) {
        int count = 0;
        BlockPos.MutableBlockPos check = new BlockPos.MutableBlockPos();
        // The scan covers dx and dz from -3 to 3 and dy from 0 to 4, which is 245 cells. The early
        // return stops the scan once 20 leaves are found.
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                for (int dy = 0; dy <= 4; dy++) {
                    check.m_122178_(base.m_123341_() + dx, base.m_123342_() + dy, base.m_123343_() + dz);
                    if (world.m_8055_(check).m_60713_(ModBlocks.COPYING_LEAVES.get())) {
                        count++;
                        if (count >= MAX_LEAVES) return MAX_LEAVES;
                    }
                }
            }
        }
        return count;
    }

    private void handleCopying(Level world, BlockPos base, int leafCount) {
        BlockState inputState = null;
        BlockPos inputPos = null;
        // Sides are checked in the horizontal plane order and the first valid one wins, so when
        // several inputs are present only one is copied.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos side = base.m_121945_(dir);
            BlockState s = world.m_8055_(side);
            if (isValidInputBlock(s)) {
                inputState = s;
                inputPos = side;
                break;
            }
        }

        if (inputState == null) {
            // No input block: absence is the reset signal
            copyingFinished = false;
            lastInputBlockId = "";
            // Marked as changed so the cleared state is saved.
            this.m_6596_();
            return;
        }

        // The block's text form identifies the input. Swapping in a different block restarts
        // copying at once by clearing the finished flag and the cooldown.
        String inputId = inputState.m_60734_().toString();
        if (!inputId.equals(lastInputBlockId)) {
            lastInputBlockId = inputId;
            copyingFinished = false;
            copyCooldown = 0;
            this.m_6596_();
        }

        // Once finished, nothing more happens until the input is removed or replaced.
        if (copyingFinished) return;

        int interval = computeCopyInterval(leafCount);
        if (copyCooldown > 0) return;

        // Copies go only to the base's own level. The input cell is skipped, and a cell counts as
        // empty if it is air or replaceable and not already holding the input's block.
        BlockPos target = findNextEmptyCell(world, base, inputPos);
        // When the 24-cell ring has no free cell, copying ends and a completion sound plays once.
        if (target == null) {
            copyingFinished = true;
            this.m_6596_();
            world.m_5594_(null, base, SoundEvents.f_144243_, SoundSource.BLOCKS, 1.0f, 0.8f);
            return;
        }

        // One copied block per interval
        world.m_7731_(target, inputState, Block.UPDATE_ALL);
        // The cooldown drops every tick but is checked only at polls, so the next copy waits for
        // the first poll after it reaches 0.
        copyCooldown = interval;
        this.m_6596_(); // persist cooldown in chunk data across save/load
        if (world instanceof ServerLevel serverWorld) {
            serverWorld.m_8767_(ParticleTypes.f_123810_,
                    target.m_123341_() + 0.5, target.m_123342_() + 0.5, target.m_123343_() + 0.5,
                    8, 0.25, 0.25, 0.25, 0.02);
        }
        world.m_5594_(null, target, SoundEvents.f_12392_, SoundSource.BLOCKS, 0.7f, 1.4f);
    }

    /** 5 leaves -> 160 ticks/block, 20 leaves -> 40 ticks/block. */
    private int computeCopyInterval(int leafCount) {
        // Counts outside 5 to 20 are clamped first. Example: 12 leaves give t = 7/15, and 160 +
        // (7/15)(-120) = 104 ticks per block.
        int clamped = Math.min(Math.max(leafCount, MIN_LEAVES), MAX_LEAVES);
        float t = (clamped - MIN_LEAVES) / (float) (MAX_LEAVES - MIN_LEAVES);
        return Math.round(SLOWEST_COPY_INTERVAL + t * (FASTEST_COPY_INTERVAL - SLOWEST_COPY_INTERVAL));
    }

    /**
     * The input is whatever is placed next to the column base.
     * Air, fluids, and the mod's own blocks are rejected.
     */
    private boolean isValidInputBlock(BlockState state) {
        if (state.m_60795_()) return false;
        if (state.m_60734_() instanceof LiquidBlock) return false;
        return !state.m_60713_(ModBlocks.COPYING_LOG.get())
                && !state.m_60713_(ModBlocks.COPYING_LEAVES.get())
                && !state.m_60713_(ModBlocks.COPYING_SAPLING.get())
                && !state.m_60713_(ModBlocks.SATAN_BLOCK.get());
    }

    /** Ring-search for the nearest empty cell on the column's own ground level. */
    private BlockPos findNextEmptyCell(Level world, BlockPos base, BlockPos inputPos) {
        BlockPos.MutableBlockPos cell = new BlockPos.MutableBlockPos();
        // A replaceable cell that already holds the input's block is not treated as free.
        // Otherwise a replaceable input would be copied onto its own earlier copy forever. The
        // input's own cell is skipped because it is one of the ring's direct neighbours.
        Block input = world.m_8055_(inputPos).m_60734_();
        for (int[] off : COPY_OFFSETS) {
            cell.m_122178_(base.m_123341_() + off[0], base.m_123342_(), base.m_123343_() + off[1]);
            if (cell.equals(inputPos)) continue;
            BlockState s = world.m_8055_(cell);
            // Returns a fixed copy, because the mutable cell is reused on every pass of the loop.
            if (s.m_60795_() || (s.m_247087_() && !s.m_60713_(input))) return cell.m_7949_();
        }
        return null;
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128405_("CopyCooldown", copyCooldown);
        nbt.m_128405_("RepairCooldown", repairCooldown);
        nbt.m_128379_("CopyingFinished", copyingFinished);
        nbt.m_128359_("LastInputBlock", lastInputBlockId);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Missing keys read as 0, false or an empty string, which gives the same state as a fresh
        // entity.
        copyCooldown = nbt.m_128451_("CopyCooldown");
        repairCooldown = nbt.m_128451_("RepairCooldown");
        copyingFinished = nbt.m_128471_("CopyingFinished");
        lastInputBlockId = nbt.m_128461_("LastInputBlock");
    }
}
