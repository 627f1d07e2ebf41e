package net.zalmerex;

import net.zalmerex.registry.ModBlocks;
import net.zalmerex.registry.ModMenuTypes;
import net.zalmerex.screen.SatanScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_3929;

	public class ZalmeRexModClient implements ClientModInitializer {
    	@Override
    	public void onInitializeClient() {
			BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.COPYING_SAPLING.get(), class_1921.method_23581());
			BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.COPYING_LEAVES.get(), class_1921.method_23579());
       		// Binds SatanScreen to the same menu type that SatanMenu passes
       		// to its super constructor, so both sides agree.
       		class_3929.method_17542(ModMenuTypes.SATAN_MENU.get(), SatanScreen::new);
   		}
	}
