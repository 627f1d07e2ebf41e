/*
 * Registers the single menu type for the satan block's screen, with the id satan_block in the
 * copying_tree namespace, built from SatanMenu::new through IForgeMenuType.create. It becomes
 * available once register gives MENUS to the mod event bus.
 */
package net.zalmerex.registry;

import net.zalmerex.screen.SatanMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "copying_tree");

    /**
     * IForgeMenuType.create takes a factory of window id, player inventory and network buffer, so
     * this reference selects that SatanMenu constructor rather than the four-argument one
     * SatanBlockEntity uses.
     */
    public static final RegistryObject<MenuType<SatanMenu>> SATAN_MENU =
            MENUS.register("satan_block", () -> IForgeMenuType.create(SatanMenu::new));

    private ModMenuTypes() {
    }

    public static void register(IEventBus modEventBus) {
        MENUS.register(modEventBus);
    }
}
