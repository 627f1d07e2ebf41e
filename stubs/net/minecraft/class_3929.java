// Stand-in, see README.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** The client's screens by menu type (MenuScreens). */
public final class class_3929 {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    private class_3929() {
    }

    public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void method_17542(
            MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        // Silently replaces an earlier factory for the type, whereas the game's register throws an
        // IllegalStateException on a duplicate.
        SCREENS.put(type, factory);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AbstractContainerScreen<?> create(MenuType<?> type, AbstractContainerMenu menu, Inventory inventory, Component title) {
        ScreenConstructor factory = SCREENS.get(type);
        // The game logs a warning for a type with no screen and opens nothing, whereas this stub
        // throws.
        if (factory == null) throw new IllegalStateException("no screen bound to menu type " + type);
        // Builds the screen from the menu given, even null, and returns it; the game's version
        // builds the menu itself from the type and window id, then shows the screen without
        // returning it.
        return factory.create(menu, inventory, title);
    }

    @FunctionalInterface
    public interface ScreenConstructor<M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> {
        U create(M menu, Inventory inventory, Component title);
    }
}
