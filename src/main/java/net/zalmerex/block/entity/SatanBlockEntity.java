/*
 * Runs a three-slot copier: on each tick that passes the world.m_5776_() check, while the input
 * slot holds something, fuel is on hand and the output slot can take one more, progress climbs by
 * one. When progress reaches maxProgress, one copy of the input is added to the output. Fuel is
 * counted in copies, not ticks: a fuel item loads fuelRemaining with its getFuelValue, and each
 * finished copy spends one. progress and maxProgress reach SatanMenu through propertyDelegate, and
 * inventory, progress and fuelRemaining pass through the save and load methods.
 */
package net.zalmerex.block.entity;

import net.zalmerex.registry.ModBlockEntities;
import net.zalmerex.registry.ModItems;
import net.zalmerex.screen.SatanMenu;
import net.zalmerex.util.ImplementedInventory;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class SatanBlockEntity extends BlockEntity implements MenuProvider, ImplementedInventory {

    /**
     * Ticks per copy; at 200 ticks, the 12 copies from one copying gem take 2400 ticks.
     */
    public static final int COPY_TIME = 200;

    /**
     * Slots are reached only through SatanMenu.INPUT_SLOT, FUEL_SLOT and OUTPUT_SLOT, so those
     * constants must stay within the 3 entries created here.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.m_122780_(3, ItemStack.f_41583_);
    private int progress = 0;
    private int maxProgress = COPY_TIME;
    /**
     * Copies still covered by fuel already taken; it falls only in finishCopy, by one per finished
     * copy, and tick refills it only once it is zero or below.
     */
    private int fuelRemaining = 0;

    /** 该物品作为燃料（燃烧一次）可扛几次复制。0 表示不能当燃料。 */
    public static int getFuelValue(ItemStack stack) {
        // Runs first so an empty stack never counts as fuel; the later checks each test a
        // different item, so their order does not change the result.
        if (stack.m_41619_()) return 0;
        if (stack.m_150930_(ModItems.COPYING_GEM.get())) return 12;
        if (stack.m_150930_(ModItems.COPYING_LOG_ITEM.get())) return 10;
        if (stack.m_150930_(ModItems.COPYING_PAPER.get())) return 4;
        if (stack.m_150930_(ModItems.COPYING_SUGAR.get())) return 1;
        return 0;
    }

    public static boolean isFuel(ItemStack stack) {
        return getFuelValue(stack) > 0;
    }

    /**
     * Index 0 is progress and index 1 is maxProgress; any other index reads 0 and writes to it are
     * dropped, and m_6499_ reports the 2 entries to match.
     */
    private final ContainerData propertyDelegate = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> progress;
                case 1 -> maxProgress;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> progress = value;
                case 1 -> maxProgress = value;
            }
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    public SatanBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SATAN_BLOCK.get(), pos, state);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.copying_tree.satan_block");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInventory, Player player) {
        return new SatanMenu(syncId, playerInventory, this, propertyDelegate);
    }

    public void tick(Level world, BlockPos pos, BlockState state) {
        // Returns at once when world.m_5776_() is true, so fuel, progress and output change only
        // on the other side.
        if (world.m_5776_()) return;

        if (canCopy()) {
            // 燃料耗尽时，从燃料槽消耗物品补充
            if (fuelRemaining <= 0) {
                ItemStack fuel = inventory.get(SatanMenu.FUEL_SLOT);
                int fuelValue = getFuelValue(fuel);
                if (fuelValue > 0) {
                    fuel.m_41774_(1);
                    fuelRemaining = fuelValue;
                }
            }
            // 仍然没有燃料则空转
            if (fuelRemaining <= 0) {
                if (progress != 0) {
                    progress = 0;
                    m_155232_(world, pos, state);
                }
                return;
            }
            // Reaching maxProgress (COPY_TIME unless the menu changed it) finishes a copy and
            // restarts at 0; every branch that changes progress then calls m_155232_.
            progress++;
            if (progress >= maxProgress) {
                finishCopy(world, pos);
                progress = 0;
            }
            m_155232_(world, pos, state);
        } else if (progress != 0) {
            progress = 0;
            m_155232_(world, pos, state);
        }
    }

    /** 输入非空、（剩余燃料可用 或 燃料槽有可用燃料）、输出兼容/空 且未满。 */
    private boolean canCopy() {
        ItemStack input = inventory.get(SatanMenu.INPUT_SLOT);
        if (input.m_41619_()) return false;
        if (fuelRemaining <= 0 && !isFuel(inventory.get(SatanMenu.FUEL_SLOT))) return false;
        // An empty output always accepts a copy; otherwise the output must match the input under
        // ItemStack.m_150942_ and its m_41613_() must be below its m_41741_().
        ItemStack output = inventory.get(SatanMenu.OUTPUT_SLOT);
        if (output.m_41619_()) return true;
        return ItemStack.m_150942_(output, input)
                && output.m_41613_() < output.m_41741_();
    }

    private void finishCopy(Level world, BlockPos pos) {
        ItemStack input = inventory.get(SatanMenu.INPUT_SLOT);
        ItemStack output = inventory.get(SatanMenu.OUTPUT_SLOT);
        // Fuel is spent per finished copy, not per tick, so sugar, worth 1, still covers a whole
        // 200-tick copy.
        fuelRemaining--;
        // An empty output gets a new stack taken from the input with count 1; a filled output
        // gains one item, and canCopy has already checked that it has room.
        if (output.m_41619_()) {
            ItemStack copy = input.m_41777_();
            copy.m_41764_(1);
            inventory.set(SatanMenu.OUTPUT_SLOT, copy);
        } else {
            output.m_41769_(1);
        }
        world.m_5594_(null, pos, SoundEvents.f_11887_, SoundSource.BLOCKS, 0.5F, 1.6F);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        ContainerHelper.m_18973_(nbt, inventory);
        // These key names must match the ones read in the load method below.
        nbt.m_128405_("Progress", progress);
        nbt.m_128405_("FuelRemaining", fuelRemaining);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        ContainerHelper.m_18980_(nbt, inventory);
        // maxProgress is not stored, so after a load it is back to COPY_TIME from its field
        // initializer.
        progress = nbt.m_128451_("Progress");
        fuelRemaining = nbt.m_128451_("FuelRemaining");
    }
}
