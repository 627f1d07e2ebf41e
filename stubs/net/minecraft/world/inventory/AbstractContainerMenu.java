// Stand-in, see README.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.create();
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) {
            throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
        }
    }

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    /** Sends the data slots to the client's copy of this menu, as the game does each tick. */
    public void broadcastChanges(AbstractContainerMenu client) {
        for (int i = 0; i < dataSlots.size(); i++) {
            for (int index = 0; index < dataSlots.get(i).m_6499_(); index++) {
                client.dataSlots.get(i).m_8050_(index, dataSlots.get(i).m_6413_(index));
            }
        }
    }

    public List<Integer> dataValues() {
        List<Integer> values = new ArrayList<>();
        for (ContainerData data : dataSlots) {
            for (int index = 0; index < data.m_6499_(); index++) values.add(data.m_6413_(index));
        }
        return values;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int slot);

    public void m_6877_(Player player) {
    }

    /**
     * Moves the stack into slots start..end-1 (from the end when reverse): first onto stacks of the
     * same item, then into the first empty slot that takes it. True when anything moved.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            ItemStack held = f_38839_.get(reverse ? end - 1 - n : start + n).m_7993_();
            // Room is bounded only by the item's stack limit, while the game also caps it by the
            // slot's limit and marks the slot changed after growing it.
            int room = stack.m_41741_() - held.m_41613_();
            if (!held.m_41619_() && ItemStack.m_150942_(stack, held) && room > 0) {
                int amount = Math.min(room, stack.m_41613_());
                held.m_41769_(amount);
                stack.m_41774_(amount);
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                // The whole stack goes into the empty slot here, while the game splits off at most
                // the slot's limit.
                slot.m_5852_(stack.split(stack.m_41613_()));
                return true;
            }
        }
        return moved;
    }
}
