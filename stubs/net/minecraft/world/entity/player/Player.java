// Stand-in, see README.
package net.minecraft.world.entity.player;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    /** The screen the client shows over its own copy of the open menu. */
    public AbstractContainerScreen<?> screen;

    public Player(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /** Closes the open menu on both sides, as the game does when the screen is closed. */
    public void closeContainer() {
        f_36096_.m_6877_(this);
        if (screen != null) screen.getMenu().m_6877_(this);
        f_36096_ = null;
        screen = null;
    }
}
