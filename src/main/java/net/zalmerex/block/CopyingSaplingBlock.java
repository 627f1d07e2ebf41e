/*
 * Implements a sapling that grows through four stages held in STAGE and then turns itself into a
 * copying log. Random ticks and bone meal both call advanceStage. That method raises the stage by
 * one or, at the last stage, replaces the sapling with a log, but only when hasRoomForColumn finds
 * the three cells above and the four cells beside the second cell up open. Placement is limited to
 * a fixed set of floor blocks.
 */
package net.zalmerex.block;

import net.zalmerex.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CopyingSaplingBlock extends BushBlock implements BonemealableBlock {

    /**
     * Stages run from 0 to 3. A new sapling needs three advances to reach stage 3 and a fourth to
     * become a log.
     */
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 3);

    /**
     * The box is 12 pixels wide and 12 high, centred on x and z (pixel coordinates 2 to 14).
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 12, 14);

    public CopyingSaplingBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(STAGE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STAGE);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
        // Only these ten floor blocks count as valid ground; any other floor fails this check.
        return floor.m_60713_(Blocks.f_50440_) || floor.m_60713_(Blocks.f_50493_)
                || floor.m_60713_(Blocks.f_50546_) || floor.m_60713_(Blocks.f_50599_)
                || floor.m_60713_(Blocks.f_50093_) || floor.m_60713_(Blocks.f_220864_)
                || floor.m_60713_(Blocks.f_152544_) || floor.m_60713_(Blocks.f_152549_)
                || floor.m_60713_(Blocks.f_50135_) || floor.m_60713_(Blocks.f_50136_);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Always random-ticks, so the growth method below keeps being called at every stage.
        return true;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Grows with enough light above, or always in dimensions carrying this flag
        boolean litOrNether = world.m_6042_().f_63857_() || world.m_46803_(pos.m_7494_()) >= 9;
        // Each qualifying random tick has a 1 in 12 chance to advance, since the value drawn below
        // 12 must be 0.
        if (litOrNether && random.m_188503_(12) == 0) {
            advanceStage(world, pos, state);
        }
    }

    @Override
    public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean isClient) {
        // Bone meal can always be applied here; whether it does anything is decided by the 0.45
        // roll and then by advanceStage.
        return true;
    }

    @Override
    public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState state) {
        return random.m_188501_() < 0.45f;
    }

    @Override
    public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState state) {
        advanceStage(world, pos, state);
    }

    private void advanceStage(ServerLevel world, BlockPos pos, BlockState state) {
        int stage = state.m_61143_(STAGE);
        if (stage < 3) {
            // Stages 0 to 2 step up by one; for example, stage 2 becomes 3.
            world.m_7731_(pos, state.m_61124_(STAGE, stage + 1), Block.UPDATE_ALL);
        } else if (hasRoomForColumn(world, pos)) {
            // At stage 3 the sapling itself becomes the bottom log, and that log's block entity
            // fills in the upper logs and crown leaves on later ticks. If the room check fails
            // nothing changes, and later attempts try again.
            world.m_7731_(pos, ModBlocks.COPYING_LOG.get().m_49966_(), Block.UPDATE_ALL);
        }
    }

    private boolean hasRoomForColumn(Level world, BlockPos base) {
        // Cells 1 to 3 above must be air, replaceable or copying leaves. These cells are where the
        // two upper logs and the leaf on top of the crown go.
        for (int i = 1; i <= 3; i++) {
            BlockPos check = base.m_6630_(i);
            BlockState s = world.m_8055_(check);
            if (!s.m_60795_() && !s.m_247087_() && !s.m_60713_(ModBlocks.COPYING_LEAVES.get())) {
                return false;
            }
        }

        // The four sides of the second cell up are the crown leaf spots, so they must be open too.
        BlockPos top = base.m_6630_(2);
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockState s = world.m_8055_(top.m_121945_(dir));
            if (!s.m_60795_() && !s.m_247087_() && !s.m_60713_(ModBlocks.COPYING_LEAVES.get())) {
                return false;
            }
        }
        return true;
    }
}
