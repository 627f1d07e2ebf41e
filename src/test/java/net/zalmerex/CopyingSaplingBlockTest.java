/*
 * Checks the sapling: which floors it stays on, how a random tick or bone meal moves it through
 * stages 0 to 3, and when stage 3 turns into a copying log. grow sets a stage at AT, runs one
 * growth step with fixed draws from ModTest.draws, and reports 4 once a log stands there.
 */
package net.zalmerex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.zalmerex.block.CopyingSaplingBlock;
import net.zalmerex.block.entity.CopyingLogBlockEntity;
import net.zalmerex.registry.ModBlocks;
import net.zalmerex.registry.ModItems;
import org.junit.jupiter.api.Test;

class CopyingSaplingBlockTest extends ModTest {
    static final BlockPos AT = pos(0, 65, 0);

    CopyingSaplingBlock sapling() {
        return (CopyingSaplingBlock) ModBlocks.COPYING_SAPLING.get();
    }

    boolean plant(Block floor) {
        set(AT, Blocks.f_50016_);
        set(AT.m_7495_(), floor);
        return ((BlockItem) ModItems.COPYING_SAPLING_ITEM.get()).place(level, AT);
    }

    /** The stage after one random tick, or after bone meal's growth, from the given stage. */
    int grow(int stage, int draw, boolean boneMeal) {
        BlockState state = sapling().m_49966_().m_61124_(CopyingSaplingBlock.STAGE, stage);
        level.m_7731_(AT, state, Block.UPDATE_ALL);
        if (boneMeal) sapling().m_214148_(level, draws(draw, 0), AT, state);
        else sapling().m_213898_(state, level, AT, draws(draw, 0));
        // 4 is one past the last stage and stands for the log that replaced the sapling.
        return is(AT, ModBlocks.COPYING_LOG) ? 4 : level.m_8055_(AT).m_61143_(CopyingSaplingBlock.STAGE);
    }

    @Test
    void growsIntoACopyingLogInTheNether() {
        assertTrue(plant(Blocks.f_50136_));
        level.light = 0;
        level.dimensionType = new DimensionType(true);
        // At most 400,000 ticks, stopping as soon as the sapling is gone.
        for (int i = 0; i < 400_000 && is(AT, ModBlocks.COPYING_SAPLING); i++) level.tick();
        assertInstanceOf(CopyingLogBlockEntity.class, level.m_7702_(AT));
    }

    @Test
    void staysOnlyOnItsTenFloorBlocks() {
        for (Block floor : List.of(Blocks.f_50440_, Blocks.f_50493_, Blocks.f_50546_, Blocks.f_50599_, Blocks.f_50093_,
                Blocks.f_220864_, Blocks.f_152544_, Blocks.f_152549_, Blocks.f_50135_, Blocks.f_50136_)) {
            assertTrue(plant(floor), floor.toString());
        }
        assertFalse(plant(Blocks.f_50069_));
        // On stone the item places nothing and AT stays air.
        assertTrue(level.m_8055_(AT).m_60795_());
    }

    @Test
    void randomTickNeedsLightOrTheFlagAndADrawOfZero() {
        level.light = 8;
        // Light 8 is too dark even with a draw of 0; at light 9 only a draw of 0 grows.
        assertEquals(0, grow(0, 0, false));
        level.light = 9;
        assertEquals(0, grow(0, 1, false));
        assertEquals(1, grow(0, 0, false));
        level.light = 0;
        level.dimensionType = new DimensionType(true);
        // With light 0, DimensionType(true) alone lets stage 2 reach 3.
        assertEquals(3, grow(2, 0, false));
    }

    @Test
    void boneMealSucceedsOnDrawsBelow045() {
        assertTrue(sapling().m_7370_(level, AT, sapling().m_49966_(), false));
        assertTrue(sapling().m_214167_(level, draws(0, 0.449f), AT, sapling().m_49966_()));
        // 0.449 succeeds and 0.45 fails, so success needs a draw below 0.45.
        assertFalse(sapling().m_214167_(level, draws(0, 0.45f), AT, sapling().m_49966_()));
    }

    @Test
    void pastStageThreeBecomesALogOnlyWhereTheColumnAndCrownAreFree() {
        for (BlockPos taken : List.of(AT.m_6630_(1), AT.m_6630_(3), AT.m_6630_(2).m_121945_(Direction.WEST))) {
            set(taken, Blocks.f_50069_);
            // Stone one or three above, or two above and to the west, keeps stage 3.
            assertEquals(3, grow(3, 0, true), taken.toString());
            set(taken, Blocks.f_50016_);
        }
        // Below stage 3, bone meal moves it on by just one stage.
        assertEquals(1, grow(0, 0, true));
        set(AT.m_6630_(1), ModBlocks.COPYING_LEAVES);
        set(AT.m_6630_(2).m_121945_(Direction.EAST), Blocks.f_49990_);
        // Copying leaves above and f_49990_ in a crown cell do not hold growth back, unlike stone.
        assertEquals(4, grow(3, 0, true));
    }
}
