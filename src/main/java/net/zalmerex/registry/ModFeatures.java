/*
 * Registers one world-generation feature, copying_tree, which is backed by ZalmeRexFeature and
 * takes no configuration. As with the other registry classes, the feature exists only after
 * register hands FEATURES to the mod event bus.
 */
package net.zalmerex.registry;

import net.zalmerex.world.ZalmeRexFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "copying_tree");

    /**
     * The path repeats the namespace, giving the full id copying_tree:copying_tree.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> COPYING_TREE =
            FEATURES.register("copying_tree", () -> new ZalmeRexFeature(NoneFeatureConfiguration.f_67815_));

    private ModFeatures() {
    }

    public static void register(IEventBus modEventBus) {
        FEATURES.register(modEventBus);
    }
}
