package net.zalmerex.util;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A Container backed by the fixed list that getItems() returns, so a block entity needs to hand
 * over only its list.
 */
public interface ImplementedInventory extends Container {
    NonNullList<ItemStack> getItems();

    @Override
    default int m_6643_() {
        return getItems().size();
    }

    @Override
    default ItemStack m_8020_(int slot) {
        return getItems().get(slot);
    }

    @Override
    default void m_6836_(int slot, ItemStack stack) {
        getItems().set(slot, stack);
    }

    @Override
    default boolean m_6542_(Player player) {
        return true;
    }
}
