// Stand-in, see README.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Saves the non-empty slots under "Items", each by slot, item id and count. */
public final class ContainerHelper {
    private ContainerHelper() {
    }

    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        List<CompoundTag> saved = new ArrayList<>();
        for (int slot = 0; slot < items.size(); slot++) {
            ItemStack stack = items.get(slot);
            if (stack.m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            // Slot is stored as an int here, while the game stores it as a byte.
            item.m_128405_("Slot", slot);
            item.m_128359_("id", ForgeRegistries.ITEMS.getKey(stack.getItem()).toString());
            item.m_128405_("Count", stack.m_41613_());
            saved.add(item);
        }
        tag.put("Items", saved);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        for (CompoundTag item : tag.getList("Items")) {
            int slot = item.m_128451_("Slot");
            if (slot >= 0 && slot < items.size()) {
                items.set(slot, new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(item.m_128461_("id"))), item.m_128451_("Count")));
            }
        }
    }
}
