// Stand-in, see README.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.neoforged.bus.api.BusBuilder;

/** Loads one mod as the game does: its bus, its construction, registration, tab contents, client setup. */
public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus;
    public final Map<ResourceKey<CreativeModeTab>, List<Item>> tabContents = new LinkedHashMap<>();

    private FMLJavaModLoadingContext() {
        net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
        modEventBus = (IEventBus) Proxy.newProxyInstance(IEventBus.class.getClassLoader(), new Class<?>[]{IEventBus.class},
                (proxy, method, args) -> method.invoke(bus, args));
    }

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public static FMLJavaModLoadingContext load(Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        String toml = new String(modClass.getResourceAsStream("/META-INF/mods.toml").readAllBytes(), StandardCharsets.UTF_8);
        if (!toml.contains("modId=\"" + modId + "\"") || !toml.contains("modLoader=\"javafml\"")) {
            throw new IllegalStateException("META-INF/mods.toml lists no javafml mod " + modId);
        }
        Blocks.f_50016_.m_49966_(); // the game's own content comes first
        current = new FMLJavaModLoadingContext();
        modClass.getConstructor().newInstance();
        for (ForgeRegistry<?> registry : ForgeRegistries.ORDER) {
            current.modEventBus.post(new RegisterEvent(registry));
        }
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
            // Built once at load here; Forge posts this event whenever a tab's contents are
            // rebuilt.
            current.tabContents.put(tab, current.modEventBus.post(new BuildCreativeModeTabContentsEvent(tab)).contents);
        }
        // Posted every time here; Forge fires it only on the physical client.
        current.modEventBus.post(new FMLClientSetupEvent());
        return current;
    }
}
