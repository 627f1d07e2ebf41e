/*
 * Wires the mod into the Forge loader. The constructor takes the mod event bus and passes it to
 * each registry holder so their entries register. It then adds two listeners: one puts the mod's
 * items into three creative tabs, and one runs the client setup when the client setup event fires.
 * The static id helper builds resource locations under the mod's own namespace.
 */
package net.zalmerex;

import net.zalmerex.registry.ModBlockEntities;
import net.zalmerex.registry.ModBlocks;
import net.zalmerex.registry.ModFeatures;
import net.zalmerex.registry.ModItems;
import net.zalmerex.registry.ModMenuTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ZalmeRexMod.MOD_ID)
public class ZalmeRexMod {
    public static final String MOD_ID = "copying_tree";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public ZalmeRexMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModFeatures.register(modEventBus);

        modEventBus.addListener(this::addCreative);
        // The client setup object is created inside the listener, so it is built only when the
        // client setup event actually fires.
        modEventBus.addListener((FMLClientSetupEvent event) -> new ZalmeRexModClient().onInitializeClient());

        LOGGER.info("Copying Tree modu yuklendi!");
    }

    /**
     * Runs once for each creative tab being built. The tab key is compared by identity against
     * three vanilla tab keys, and any other tab gets nothing from this mod. Each item holder is
     * resolved with get() here, at tab-building time.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        ResourceKey<CreativeModeTab> tab = event.getTabKey();
        if (tab == CreativeModeTabs.f_256968_) {
            event.m_246326_(ModItems.COPYING_SUGAR.get());
            event.m_246326_(ModItems.COPYING_PAPER.get());
            event.m_246326_(ModItems.COPYING_GEM.get());
        } else if (tab == CreativeModeTabs.f_256776_) {
            event.m_246326_(ModItems.COPYING_LOG_ITEM.get());
            event.m_246326_(ModItems.COPYING_LEAVES_ITEM.get());
            event.m_246326_(ModItems.COPYING_SAPLING_ITEM.get());
            event.m_246326_(ModItems.COPYING_ORE_ITEM.get());
        } else if (tab == CreativeModeTabs.f_256791_) {
            event.m_246326_(ModItems.SATAN_BLOCK_ITEM.get());
        }
    }

    /**
     * Example: id("copying_log") yields the location copying_tree:copying_log.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
