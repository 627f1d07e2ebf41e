// Stand-in, see README.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** Records what is drawn, a line each. */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // Only appends a line naming texture, position, source corner and size, whereas the game's
        // blit draws that region of the texture.
        drawn.add("blit " + texture + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
    }

    public void draw(String what) {
        drawn.add(what);
    }
}
