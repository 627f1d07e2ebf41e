/*
 * Checks a copying log as a column base: it repairs itself into three logs under a five-leaf
 * crown, then fills the 5x5 ring at its level with copies of the block north of it. column builds
 * such a tree by hand, copies counts ring cells holding a block, and ticksUntilCopies ticks until
 * enough copies exist. The tests cover copying speed by leaf count, the inputs it refuses,
 * finishing and restarting, and a save and load.
 */
package net.zalmerex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.zalmerex.block.CopyingLogBlock;
import net.zalmerex.registry.ModBlocks;
import org.junit.jupiter.api.Test;

class CopyingLogBlockEntityTest extends ModTest {
    static final BlockPos BASE = pos(0, 64, 0);
    static final BlockPos INPUT = BASE.m_121945_(Direction.NORTH);
    static final Block ORE = Blocks.f_49997_;
    static final BlockPos TOP = BASE.m_6630_(2);
    static final List<BlockPos> CROWN = List.of(TOP.m_121945_(Direction.NORTH), TOP.m_121945_(Direction.EAST),
            TOP.m_121945_(Direction.SOUTH), TOP.m_121945_(Direction.WEST), TOP.m_7494_());

    /** Three logs and the crown, plus leaves on the top layer of the counted volume. */
    void column(int leaves) {
        for (int i = 0; i < 3; i++) set(BASE.m_6630_(i), ModBlocks.COPYING_LOG);
        // The first five leaves go into CROWN; later ones fill y 68 seven wide from -3,-3, so i 5
        // lands at 2,68,-3 and i 7 at -3,68,-2.
        for (int i = 0; i < leaves; i++) set(i < 5 ? CROWN.get(i) : pos(i % 7 - 3, 68, i / 7 - 3), ModBlocks.COPYING_LEAVES);
        set(INPUT, ORE);
    }

    /** Cells of the 5x5 ring at the base's level holding the block, the input among them. */
    int copies(Block block) {
        int n = 0;
        for (int dx = -2; dx <= 2; dx++) {
            // The 25 cells include BASE, which holds a log, so a full ring counts 24 with the
            // input among them.
            for (int dz = -2; dz <= 2; dz++) n += is(pos(dx, 64, dz), block) ? 1 : 0;
        }
        return n;
    }

    int ticksUntilCopies(int wanted) {
        int ticks = 0;
        // The input counts itself, hence wanted + 1.
        for (; copies(ORE) < wanted + 1; ticks++) level.tick();
        return ticks;
    }

    @Test
    void growsItsColumnThenCopiesTheBlockBesideItsBase() {
        set(BASE, ModBlocks.COPYING_LOG);
        tick(1900);
        assertTrue(is(BASE.m_6630_(1), ModBlocks.COPYING_LOG) && is(TOP, ModBlocks.COPYING_LOG));
        for (BlockPos leaf : CROWN) assertTrue(level.m_8055_(leaf).m_61143_(LeavesBlock.f_54419_), leaf.toString());
        set(INPUT, ORE);
        tick(4000);
        // 24 is every ring cell but BASE: the input and 23 copies, with exactly one chime on
        // finishing.
        assertEquals(24, copies(ORE));
        assertEquals(1, count("chime"));
    }

    @Test
    void repairPlacesOneBlockEach300TicksAndStopsAtAForeignBlock() {
        set(BASE, ModBlocks.COPYING_LOG);
        tick(5);
        assertTrue(is(BASE.m_6630_(1), ModBlocks.COPYING_LOG));
        assertFalse(CopyingLogBlock.isColumnBase(level, BASE));
        tick(314);
        assertFalse(is(TOP, ModBlocks.COPYING_LOG));
        tick(1);
        // The column is still short after 319 ticks and whole after 320.
        assertTrue(CopyingLogBlock.isColumnBase(level, BASE));
        set(TOP, Blocks.f_50069_);
        tick(1000);
        // Three blocks remain, the two logs and the stone: repair neither replaces a foreign block
        // at TOP nor adds leaves past it.
        assertEquals(3, level.blocks.size());
    }

    @Test
    void copiesOnlyWithFiveLeavesAndAnInputThatIsNoFluidOrModBlock() {
        column(4);
        set(CROWN.get(4), Blocks.f_50069_);
        tick(200);
        // Stone in the fifth crown cell leaves four leaves, so only the input counts.
        assertEquals(1, copies(ORE));
        set(CROWN.get(4), ModBlocks.COPYING_LEAVES);
        for (Block input : List.of(Blocks.f_49990_, ModBlocks.SATAN_BLOCK.get(), ModBlocks.COPYING_SAPLING.get())) {
            set(INPUT, input);
            tick(200);
        }
        // Nine blocks means no copies were made: three logs, five leaves and the input, whichever
        // of the three refused blocks it held.
        assertEquals(9, level.blocks.size());
        set(INPUT, ORE);
        tick(22);
        assertTrue(is(pos(-1, 64, 0), ORE));
    }

    @Test
    void aReplaceableInputFillsTheRingAndFinishes() {
        column(20);
        set(INPUT, Blocks.f_50034_);
        tick(1000);
        assertEquals(24, copies(Blocks.f_50034_));
        assertEquals(1, count("chime"));
    }

    @Test
    void copiesFasterWithMoreLeaves() {
        // Each pair is a leaf count and the ticks between the first and second copy; 20 and 30
        // leaves both give 42.
        for (int[] leavesAndTicks : new int[][]{{5, 168}, {12, 105}, {20, 42}, {30, 42}}) {
            // List.copyOf lets the loop walk a copy while set changes the map.
            for (BlockPos pos : List.copyOf(level.blocks.keySet())) set(pos, Blocks.f_50016_);
            column(leavesAndTicks[0]);
            // Waiting for the first copy makes the timing run from copy to copy rather than from
            // the start.
            ticksUntilCopies(1);
            assertEquals(leavesAndTicks[1], ticksUntilCopies(2), leavesAndTicks[0] + " leaves");
        }
    }

    @Test
    void fillsTheNearestFreeCellsFirstAndFinishesOnceUntilTheInputChanges() {
        column(5);
        ticksUntilCopies(3);
        // The first three copies take the three free neighbours of BASE; the fourth neighbour is
        // the input.
        assertTrue(is(pos(-1, 64, 0), ORE) && is(pos(0, 64, 1), ORE) && is(pos(1, 64, 0), ORE));
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                if (is(pos(dx, 64, dz), Blocks.f_50016_)) set(pos(dx, 64, dz), Blocks.f_50069_);
            }
        }
        tick(200);
        // With stone in every empty ring cell there is nothing left to fill, and the saved tag
        // marks copying finished.
        assertTrue(level.reloadBlockEntity(BASE).m_128471_("CopyingFinished"));
        set(pos(2, 64, 2), Blocks.f_50016_);
        tick(400);
        assertEquals(1, count("chime"));
        assertTrue(is(pos(2, 64, 2), Blocks.f_50016_));
        set(INPUT, Blocks.f_50493_);
        tick(30);
        // A new input block restarts copying, and the freed cell gets a copy of the new block.
        assertTrue(is(pos(2, 64, 2), Blocks.f_50493_));
        for (Direction side : Direction.Plane.HORIZONTAL) set(BASE.m_121945_(side), Blocks.f_50016_);
        tick(30);
        set(INPUT, ORE);
        tick(30);
        assertTrue(is(pos(-1, 64, 0), ORE));
    }

    @Test
    void cooldownsAndLastInputSurviveASaveAndLoad() {
        column(4);
        tick(25);
        CompoundTag saved = level.reloadBlockEntity(BASE);
        assertTrue(saved.m_128451_("CopyCooldown") > 0 && saved.m_128451_("RepairCooldown") > 0);
        assertEquals("Block{minecraft:coal_ore}", saved.m_128461_("LastInputBlock"));
        // A second reload gives the same tag text, so a save and load keeps every value.
        assertEquals(saved.toString(), level.reloadBlockEntity(BASE).toString());
    }
}
