/*
 * Drives the copier through its block entity, menu and screen. copier puts a fresh copier at AT
 * with input and fuel stacks, use opens its menu the way a player would, and slots prints the
 * three slots as input|fuel|output. The tests tick the level and compare those strings, saved tags
 * and menu moves with fixed numbers.
 */
package net.zalmerex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalmerex.block.entity.SatanBlockEntity;
import net.zalmerex.registry.ModBlocks;
import net.zalmerex.registry.ModItems;
import net.zalmerex.screen.SatanMenu;
import net.zalmerex.screen.SatanScreen;
import org.junit.jupiter.api.Test;

class SatanBlockTest extends ModTest {
    static final BlockPos AT = pos(3, 64, 3);
    static final Item STONE = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse("minecraft:stone"));
    final ServerPlayer player = new ServerPlayer(level);

    SatanBlockEntity copier(ItemStack input, ItemStack fuel) {
        set(AT, Blocks.f_50016_);
        set(AT, ModBlocks.SATAN_BLOCK);
        SatanBlockEntity copier = (SatanBlockEntity) level.m_7702_(AT);
        copier.m_6836_(0, input);
        copier.m_6836_(1, fuel);
        return copier;
    }

    static ItemStack stone(int count) {
        return new ItemStack(STONE, count);
    }

    static ItemStack stack(RegistryObject<Item> item, int count) {
        return new ItemStack(item.get(), count);
    }

    SatanMenu use() {
        BlockState state = level.m_8055_(AT);
        // Hand and hit are null; the result must still be CONSUME.
        assertEquals(InteractionResult.CONSUME, state.m_60734_().m_6227_(state, level, AT, player, null, null));
        return (SatanMenu) player.f_36096_;
    }

    String slots(SatanBlockEntity copier) {
        return copier.m_8020_(0) + "|" + copier.m_8020_(1) + "|" + copier.m_8020_(2);
    }

    /** What a shift-click on the slot holding the stack moves, then the copier's slots. */
    String shift(SatanMenu menu, int slot, ItemStack stack) {
        menu.f_38839_.get(slot).m_5852_(stack);
        // The result of m_7648_ on that slot, then '>' and the copier's slots read afresh.
        return menu.m_7648_(player, slot) + ">" + slots((SatanBlockEntity) level.m_7702_(AT));
    }

    @Test
    void usingItOpensItsMenuAndScreenAndItCopiesEvery200Ticks() {
        SatanBlockEntity copier = copier(stone(5), stack(ModItems.COPYING_GEM, 1));
        assertSame(copier, use().f_38839_.get(0).container);
        SatanScreen screen = assertInstanceOf(SatanScreen.class, player.screen);
        assertSame(copier, screen.getMenu().f_38839_.get(0).container);
        assertEquals("block.copying_tree.satan_block", screen.getTitle().key());
        tick(399);
        // After 399 ticks one copy is out, the gem has left the fuel slot, and the five input
        // stones are untouched.
        assertEquals("5 minecraft:stone|empty|1 minecraft:stone", slots(copier));
        tick(1);
        // The 400th tick finishes the second copy.
        assertEquals("2 minecraft:stone", copier.m_8020_(2).toString());
    }

    @Test
    void eachFuelItemIsBurnedOnlyWhenTheLastBurnIsSpent() {
        // Copies per fuel item: gem 12, log 10, paper 4, sugar 1. Map.of gives no set order, but
        // each entry starts from a new copier.
        Map.of(ModItems.COPYING_GEM, 12, ModItems.COPYING_LOG_ITEM, 10, ModItems.COPYING_PAPER, 4, ModItems.COPYING_SUGAR, 1).forEach((fuel, copies) -> {
            SatanBlockEntity copier = copier(stone(1), stack(fuel, 2));
            tick(copies * 200);
            assertEquals(copies, copier.m_8020_(2).m_41613_(), fuel.getId().toString());
            assertEquals(1, copier.m_8020_(1).m_41613_());
            tick(1);
            // With sugar, 200 ticks give one copy and leave one sugar; the 201st tick takes the
            // second.
            assertTrue(copier.m_8020_(1).m_41619_());
        });
    }

    @Test
    void idlesWithoutFuelOrInputAndStopsAtAFullOrForeignOutput() {
        SatanBlockEntity copier = copier(stone(1), ItemStack.f_41583_);
        tick(300);
        assertTrue(copier.m_8020_(2).m_41619_());
        for (ItemStack[] slots : new ItemStack[][]{{ItemStack.f_41583_, ItemStack.f_41583_},
                {stone(1), stack(ModItems.COPYING_GEM, 1)}, {stone(1), stone(64)}}) {
            copier = copier(stone(1), stack(ModItems.COPYING_SUGAR, 2));
            tick(50);
            copier.m_6836_(0, slots[0]);
            copier.m_6836_(2, slots[1]);
            String before = slots(copier);
            tick(300);
            assertEquals(before, slots(copier));
            // In each case the slots stay as they were and Progress is 0.
            assertEquals(0, copier.saveWithoutMetadata().m_128451_("Progress"));
        }
    }

    @Test
    void itemsProgressAndFuelLeftSurviveASaveAndLoad() {
        copier(stone(3), stack(ModItems.COPYING_PAPER, 2));
        tick(250);
        CompoundTag saved = level.reloadBlockEntity(AT);
        assertEquals(50, saved.m_128451_("Progress"));
        // One paper taken and one copy done after 250 ticks leave Progress 50 and FuelRemaining 3
        // of paper's 4 copies.
        assertEquals(3, saved.m_128451_("FuelRemaining"));
        assertEquals(saved.toString(), level.reloadBlockEntity(AT).toString());
        // The input still holds 3 stones, since copying does not use it up.
        assertEquals("3 minecraft:stone|1 copying_tree:copying_paper|1 minecraft:stone", slots((SatanBlockEntity) level.m_7702_(AT)));
    }

    @Test
    void theMenuTakesFuelAndSendsShiftClicksToThePlayerTheFuelSlotOrTheInput() {
        SatanBlockEntity copier = copier(ItemStack.f_41583_, ItemStack.f_41583_);
        SatanMenu menu = use();
        // 39 slots: the copier's three, then the player's 36.
        assertEquals(39, menu.f_38839_.size());
        // The fuel slot takes paper but not stone, and the output slot takes nothing placed into
        // it.
        assertTrue(menu.f_38839_.get(1).m_5857_(stack(ModItems.COPYING_PAPER, 1)));
        assertFalse(menu.f_38839_.get(1).m_5857_(stone(1)));
        assertFalse(menu.f_38839_.get(2).m_5857_(stone(1)));
        assertEquals("5 minecraft:stone>empty|empty|empty", shift(menu, 2, stone(5)));
        // Shift-clicking the output sends its 5 stones to the player, landing in inventory slot 8.
        assertEquals("5 minecraft:stone", player.m_150109_().m_8020_(8).toString());
        assertEquals("1 copying_tree:copying_sugar>empty|1 copying_tree:copying_sugar|empty", shift(menu, 3, stack(ModItems.COPYING_SUGAR, 1)));
        // With sugar already in the fuel slot, paper goes to the input.
        assertEquals("1 copying_tree:copying_paper>1 copying_tree:copying_paper|1 copying_tree:copying_sugar|empty",
                shift(menu, 4, stack(ModItems.COPYING_PAPER, 1)));
        // With the input holding paper, the stone has no copier slot to go to and nothing moves.
        assertEquals("empty>1 copying_tree:copying_paper|1 copying_tree:copying_sugar|empty", shift(menu, 5, stone(1)));
        copier.m_6836_(0, ItemStack.f_41583_);
        assertEquals("1 minecraft:stone>1 minecraft:stone|1 copying_tree:copying_sugar|empty", shift(menu, 5, stone(1)));
    }

    @Test
    void closingReachesTheContainerAndTheClientFallsBackToAnEmptyOne() {
        boolean[] closed = {false};
        SatanMenu menu = new SatanMenu(1, player.m_150109_(), new SimpleContainer(3) {
            @Override
            public void m_5785_(Player who) {
                closed[0] = true;
            }
        }, new SimpleContainerData(2));
        menu.m_6877_(player);
        assertTrue(closed[0]);
        SatanMenu client = new SatanMenu(1, player.m_150109_(), new FriendlyByteBuf().m_130064_(pos(9, 9, 9)));
        // No copier stands at 9,9,9, so the client menu is built on a SimpleContainer.
        assertInstanceOf(SimpleContainer.class, client.f_38839_.get(2).container);
    }

    @Test
    void theScreenDrawsTheArrowByProgress() {
        copier(stone(1), stack(ModItems.COPYING_GEM, 1));
        SatanMenu menu = use();
        for (int[] ticksAndWidth : new int[][]{{0, 0}, {50, 6}, {149, 23}}) {
            tick(ticksAndWidth[0]);
            menu.broadcastChanges(player.screen.getMenu());
            GuiGraphics graphics = new GuiGraphics();
            player.screen.m_88315_(graphics, 0, 0, 0);
            // Index 2 is the arrow, after the dimmed background and the full image; after 0, 50
            // and 199 ticks its width is 0, 6 and 23.
            assertTrue(graphics.drawn.get(2).endsWith(" size " + ticksAndWidth[1] + "x16"), graphics.drawn.get(2));
        }
    }
}
