/*
 * Defines the container for the Satan block's screen. It has three block slots (input, fuel,
 * output), then the player's 27 storage slots and 9 hotbar slots, plus two synced integers. The
 * client constructor builds empty local storage of matching size, and the server one passes the
 * block's real inventory and properties. Shift-click routes stacks between block and player slots,
 * and the progress helper scales the synced values for drawing.
 */
package net.zalmerex.screen;

import net.zalmerex.ZalmeRexMod;
import net.zalmerex.block.entity.SatanBlockEntity;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

	public class SatanScreenHandler extends class_1703 {
    	private final class_1263 inventory;
    	private final class_3913 propertyDelegate;
    	public static final int INPUT_SLOT = 0;
    	public static final int FUEL_SLOT = 1;
    	public static final int OUTPUT_SLOT = 2;

    	// 客户端用
    	public SatanScreenHandler(int syncId, class_1661 playerInventory) {
        	// Sizes match the server side, 3 stacks and 2 properties, so synced data lands on the
        	// same indices.
        	this(syncId, playerInventory, new class_1277(3), new class_3919(2));
    	}

    	// 服务端用
    	public SatanScreenHandler(int syncId, class_1661 playerInventory,
                              	class_1263 inventory, class_3913 propertyDelegate) {
        	super(ZalmeRexMod.SATAN_SCREEN_HANDLER, syncId);
        	// Requires the inventory to hold at least 3 stacks before any slot indexes into it.
        	method_17359(inventory, 3);
        	this.inventory = inventory;
        	this.propertyDelegate = propertyDelegate;
        	inventory.method_5435(playerInventory.field_7546);

        	// 输入槽 (x=32)
        	this.method_7621(new class_1735(inventory, INPUT_SLOT, 32, 32));
        	// 燃料槽 (x=81)
        	this.method_7621(new class_1735(inventory, FUEL_SLOT, 81, 32) {
            	@Override
            	public boolean method_7680(class_1799 stack) {
                	// Only stacks the block entity accepts as fuel can be placed here; shift-click
                	// applies the same rule separately.
                	return SatanBlockEntity.isFuel(stack);
            	}
        	});
        	// 输出槽 (x=129)
        	this.method_7621(new class_1735(inventory, OUTPUT_SLOT, 129, 32) {
            	@Override
            	public boolean method_7680(class_1799 stack) {
                	// Nothing can be inserted into the output; items can only be taken out.
                	return false;
            	}
        	});

        	// 物品栏 (x=8)
        	for (int i = 0; i < 3; ++i) {
            	for (int j = 0; j < 9; ++j) {
                	// Player storage indices start at 9 because 0–8 are the hotbar; i=0, j=0 gives
                	// index 9 drawn at (8, 90). These become menu slots 3–29, and the hotbar
                	// becomes 30–38.
                	this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 90 + i * 18));
            	}
        	}
        	// 快捷栏
        	for (int i = 0; i < 9; ++i) {
            	this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 148));
        	}

        	// Registers the two values for syncing so getProgressArrowWidth sees the server's
        	// progress on the client.
        	this.method_17360(propertyDelegate);
    	}

    	// 计算进度条宽度
    	public int getProgressArrowWidth(int arrowPixels) {
        	int progress = propertyDelegate.method_17390(0);
        	int maxProgress = propertyDelegate.method_17390(1);
        	// Index 0 is current progress and 1 is the maximum; 50 of 200 with a 24-pixel arrow
        	// gives 50*24/200 = 6. A zero maximum yields 0 instead of dividing by zero.
        	return maxProgress != 0 && progress != 0 ? progress * arrowPixels / maxProgress : 0;
    	}

    	@Override
    	public boolean method_7597(class_1657 player) {
        	return inventory.method_5443(player);
    	}

    	@Override
    	public class_1799 method_7601(class_1657 player, int slotIndex) {
        	class_1799 returnStack = class_1799.field_8037;

        	class_1735 slot = this.field_7761.get(slotIndex);
        	if (slot != null && slot.method_7681()) {
            	class_1799 originalStack = slot.method_7677();
            	returnStack = originalStack.method_7972();

            	// 从方块实体 -> 玩家物品栏
            	if (slotIndex < 3) {
                	// Targets menu slots 3–38, filling from the end so the hotbar is tried first;
                	// failure leaves the stack where it was.
                	if (!this.method_7616(originalStack, 3, 39, true)) {
                    	return class_1799.field_8037;
                	}
                	slot.method_7670(originalStack, returnStack);
            	}
            	// 从玩家物品栏 -> 方块实体
            	else {
                	// Fuel tries the fuel slot first and falls back to the input slot when that is
                	// full.
                	if (SatanBlockEntity.isFuel(originalStack)) {
                    	// 尝试放入燃料槽，如果失败则放入输入槽
                    	if (!this.method_7616(originalStack, FUEL_SLOT, FUEL_SLOT + 1, false)) {
                        	if (!this.method_7616(originalStack, INPUT_SLOT, INPUT_SLOT + 1, false)) {
                            	return class_1799.field_8037;
                        	}
                    	}
	            	} else {
    	            	// 尝试放入输入槽
        	        	if (!this.method_7616(originalStack, INPUT_SLOT, INPUT_SLOT + 1, false)) {
            	        	return class_1799.field_8037;
                    	}
                	}
            	}

            	if (originalStack.method_7960()) {
	                slot.method_48931(class_1799.field_8037);
    	        } else {
        	        slot.method_7668();
            	}

            	// An unchanged count means nothing moved, so returning empty tells the caller to
            	// stop repeating the transfer.
            	if (originalStack.method_7947() == returnStack.method_7947()) {
                	return class_1799.field_8037;
            	}
	            slot.method_7667(player, originalStack);
    	    }

        	return returnStack;
    	}

    	@Override
    	public void method_7595(class_1657 player) {
        	super.method_7595(player);
        	// Lets the inventory react to the player closing, after the base class has done its
        	// own close handling.
        	this.inventory.method_5432(player);
    	}
	}
