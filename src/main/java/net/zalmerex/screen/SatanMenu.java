package net.zalmerex.screen;

import net.zalmerex.block.entity.SatanBlockEntity;
import net.zalmerex.registry.ModMenuTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Container: input slot, fuel slot, output slot, 3x9 + hotbar player inventory. */
public class SatanMenu extends AbstractContainerMenu {

    /**
     * These indices are both container indices and menu slot numbers, because the three machine
     * slots are added first and in this order.
     */
    public static final int INPUT_SLOT = 0;
    public static final int FUEL_SLOT = 1;
    public static final int OUTPUT_SLOT = 2;

    private final Container container;
    private final ContainerData data;

    /** Client-side constructor used by the MenuType factory: resolves the block entity by position. */
    public SatanMenu(int syncId, Inventory playerInventory, FriendlyByteBuf buf) {
        // The two values are read by getProgressArrowWidth: index 0 as progress and index 1 as
        // cook time.
        this(syncId, playerInventory, resolveContainer(playerInventory, buf.m_130135_()), new SimpleContainerData(2));
    }

    /** Main constructor: wraps the given container and data. */
    public SatanMenu(int syncId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModMenuTypes.SATAN_MENU.get(), syncId);
        m_38869_(container, 3);
        this.container = container;
        this.data = data;
        container.m_5856_(playerInventory.f_35978_);

        // Machine slots
        this.m_38897_(new Slot(container, INPUT_SLOT, 32, 32));
        this.m_38897_(new Slot(container, FUEL_SLOT, 81, 32) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return SatanBlockEntity.isFuel(stack);
            }
        });
        this.m_38897_(new Slot(container, OUTPUT_SLOT, 129, 32) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }
        });

        // Player inventory (rows 1-3) and hotbar (row 4)
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Container indices 9..35 fill the three rows, and 0..8 form the hotbar at y 148,
                // so menu slots 3..29 are the rows and 30..38 the hotbar.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 90 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 148));
        }

        this.m_38884_(data);
    }

    /** Looks up the block entity at the given position, falling back to an empty container. */
    private static Container resolveContainer(Inventory playerInventory, BlockPos pos) {
        BlockEntity be = playerInventory.f_35978_.m_9236_().m_7702_(pos);
        if (be instanceof SatanBlockEntity satan) {
            return satan;
        }
        // Three slots keep the fixed indices 0..2 valid even when no matching block entity is
        // present.
        return new SimpleContainer(3); // fallback when no matching block entity is found
    }

    /** Scaled 0..arrowPixels progress for the GUI arrow renderer. */
    public int getProgressArrowWidth(int arrowPixels) {
        int progress = this.data.m_6413_(0);
        int cookTime = this.data.m_6413_(1);
        // This guards the division below, and zero progress draws no arrow. Example: progress 50,
        // cook time 200 and 24 pixels give 50 * 24 / 200 = 6.
        if (cookTime == 0 || progress == 0) {
            return 0;
        }
        return progress * arrowPixels / cookTime;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int slotIndex) {
        ItemStack newStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(slotIndex);
        if (slot == null || !slot.m_6657_()) {
            return newStack;
        }
        ItemStack stack = slot.m_7993_();
        newStack = stack.m_41777_();
        // Menu slots 0..2 are the machine and 3..38 are the player's 36 slots; the end bound 39 is
        // exclusive.
        int machineSlots = 3;
        int totalSlots = machineSlots + 36;
        if (slotIndex < machineSlots) {
            // From machine slots to player inventory.
            if (!this.m_38903_(stack, machineSlots, totalSlots, true)) {
                return ItemStack.f_41583_;
            }
            slot.m_40234_(stack, newStack);
        } else if (SatanBlockEntity.isFuel(stack)) {
            // From player inventory to fuel slot (or input slot as fallback).
            if (!this.m_38903_(stack, FUEL_SLOT, OUTPUT_SLOT, false)
                    && !this.m_38903_(stack, INPUT_SLOT, FUEL_SLOT, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            // From player inventory to input slot only (non-fuel items cannot go in the fuel slot).
            if (!this.m_38903_(stack, INPUT_SLOT, FUEL_SLOT, false)) {
                return ItemStack.f_41583_;
            }
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // An unchanged count means nothing moved, so an empty stack is returned.
        if (stack.m_41613_() == newStack.m_41613_()) {
            return ItemStack.f_41583_;
        }
        slot.m_142406_(player, stack);
        return newStack;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // On close, the container is also called with the player.
        this.container.m_5785_(player);
    }
}
