// Stand-in, see README.
package net.minecraftforge.network;

import net.minecraft.class_3929;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    private static int containerCounter;

    private NetworkHooks() {
    }

    /**
     * Opens the provider's menu on the server; the client builds its own menu from the menu type's
     * factory and a buffer holding pos, then the screen bound to that type.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = ++containerCounter;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        player.f_36096_ = menu;
        AbstractContainerMenu clientMenu = menu.getType().create(id, player.m_150109_(), new FriendlyByteBuf().m_130064_(pos));
        player.screen = class_3929.create(menu.getType(), clientMenu, player.m_150109_(), provider.m_5446_());
    }
}
