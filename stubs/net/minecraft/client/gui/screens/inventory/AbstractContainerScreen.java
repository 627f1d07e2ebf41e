// Stand-in, see README.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** The window is not sized in the stand-in, so the screen's image stands at 0,0. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final Component title;
    protected final T f_97732_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        // The inventory is dropped here; the game's screen keeps the player inventory's name as a
        // second label.
        this.title = title;
        this.f_97732_ = menu;
    }

    public Component getTitle() {
        return title;
    }

    public T getMenu() {
        return f_97732_;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Only the background and one title line are drawn, whereas the game's render also draws
        // the slots, their items, both labels and the stack on the cursor.
        m_7286_(graphics, partialTick, mouseX, mouseY);
        graphics.draw("label " + title);
    }

    public void m_280273_(GuiGraphics graphics) {
        // Records a line where the game paints a dimmed gradient behind the screen.
        graphics.draw("background dimmed");
    }

    /** Nothing is under the mouse in the stand-in. */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
    }
}
