/*
 * Checks what loading the mod leaves behind: its start message, the ids it registers in each
 * registry, the contents of three creative tabs, and the client's render layers and screen
 * binding. The mod is loaded again here with standard error captured so the message can be found.
 */
package net.zalmerex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_3929;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.zalmerex.registry.ModBlocks;
import net.zalmerex.registry.ModItems;
import net.zalmerex.registry.ModMenuTypes;
import net.zalmerex.screen.SatanScreen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ZalmeRexModTest extends ModTest {
    /**
     * Holds everything written to standard error during the load below.
     */
    static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @BeforeAll
    static void loadWatchingTheLog() throws Exception {
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        try {
            // ModTest's loadMod has already run, as JUnit runs a superclass's BeforeAll first, so
            // context comes from this second load.
            context = FMLJavaModLoadingContext.load(ZalmeRexMod.class);
        } finally {
            // Restored in finally, so a load that throws does not leave later output going into
            // log.
            System.setErr(err);
        }
    }

    static String ids(ForgeRegistry<?> registry) {
        // Paths under copying_tree only, in the registry's entry order.
        return registry.getEntries().keySet().stream().filter(id -> id.namespace().equals("copying_tree")).map(id -> id.path()).toList().toString();
    }

    @Test
    void loadsAndRegistersUnderItsNamespace() {
        assertTrue(log.toString().contains("Copying Tree modu yuklendi!"));
        assertEquals("[copying_log, copying_leaves, copying_sapling, satan_block, copying_ore]", ids(ForgeRegistries.BLOCKS));
        // The three plain items come first, then one item per block.
        assertEquals("[copying_sugar, copying_paper, copying_gem, copying_log, copying_leaves, copying_sapling, satan_block, copying_ore]",
                ids(ForgeRegistries.ITEMS));
        assertEquals("[copying_log, satan_block]", ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals("[satan_block]", ids(ForgeRegistries.MENU_TYPES));
        assertEquals("[copying_tree]", ids(ForgeRegistries.FEATURES));
        // The copier block's default state gives light 7.
        assertEquals(7, ModBlocks.SATAN_BLOCK.get().m_49966_().getLightEmission());
        assertEquals("copying_tree:x", ZalmeRexMod.id("x").toString());
    }

    @Test
    void fillsItsThreeCreativeTabs() {
        assertEquals(List.of(ModItems.COPYING_SUGAR.get(), ModItems.COPYING_PAPER.get(), ModItems.COPYING_GEM.get()),
                context.tabContents.get(CreativeModeTabs.f_256968_));
        assertEquals(List.of(ModItems.COPYING_LOG_ITEM.get(), ModItems.COPYING_LEAVES_ITEM.get(), ModItems.COPYING_SAPLING_ITEM.get(),
                ModItems.COPYING_ORE_ITEM.get()), context.tabContents.get(CreativeModeTabs.f_256776_));
        assertEquals(List.of(ModItems.SATAN_BLOCK_ITEM.get()), context.tabContents.get(CreativeModeTabs.f_256791_));
        assertEquals(List.of(), context.tabContents.get(CreativeModeTabs.BUILDING_BLOCKS));
    }

    @Test
    void clientSetupSetsLayersAndBindsTheScreen() {
        // Both layers are read from the map that putBlock fills.
        assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(ModBlocks.COPYING_SAPLING.get()));
        assertEquals(class_1921.method_23579(), BlockRenderLayerMap.INSTANCE.layers.get(ModBlocks.COPYING_LEAVES.get()));
        // class_3929.create throws for a menu type with no screen, so getting a SatanScreen here
        // shows client setup bound one.
        assertInstanceOf(SatanScreen.class, class_3929.create(ModMenuTypes.SATAN_MENU.get(), null, null, null));
    }
}
