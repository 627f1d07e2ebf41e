package net.zalmerex;

import net.zalmerex.screen.SatanScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_3929;

	public class ZalmeRexModClient implements ClientModInitializer {
    	@Override
    	public void onInitializeClient() {
			BlockRenderLayerMap.INSTANCE.putBlock(ZalmeRexMod.COPYING_SAPLING, class_1921.method_23581());
			BlockRenderLayerMap.INSTANCE.putBlock(ZalmeRexMod.COPYING_LEAVES, class_1921.method_23579());
       		// Binds SatanScreen to the same handler type constant that SatanScreenHandler passes
       		// to its super constructor, so both sides agree.
       		class_3929.method_17542(ZalmeRexMod.SATAN_SCREEN_HANDLER, SatanScreen::new);
   		}
	}
