/*
 * Draws the copier's window from one texture: first the whole background image, then an arrow
 * slice whose width the menu works out from ARROW_PIXELS.
 */
package net.zalmerex.screen;

import net.zalmerex.ZalmeRexMod;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/** The copier's screen: its background, then the progress arrow between the fuel and output slots. */
public class SatanScreen extends AbstractContainerScreen<SatanMenu> {
    private static final ResourceLocation TEXTURE = ZalmeRexMod.id("textures/gui/satan_block.png");
    private static final int ARROW_PIXELS = 24;

    public SatanScreen(SatanMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        // u starts at f_97726_, the width just used for the background, so the arrow is read from
        // beside it in the texture, 16 pixels high.
        graphics.m_280218_(TEXTURE, f_97735_ + 102, f_97736_ + 32, f_97726_, 0,
                f_97732_.getProgressArrowWidth(ARROW_PIXELS), 16);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        // Drawn last, so the tooltip lies over everything the screen has drawn.
        m_280072_(graphics, mouseX, mouseY);
    }
}
