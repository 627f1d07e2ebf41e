/*
 * Registers block entity types under the copying_tree namespace, tying CopyingLogBlockEntity to
 * the copying log block and SatanBlockEntity to the satan block. Nothing is registered until
 * register passes the DeferredRegister to the mod event bus. Each supplier looks up its block
 * through ModBlocks only when the type is built, not when this class loads.
 */
package net.zalmerex.registry;

import net.zalmerex.block.entity.CopyingLogBlockEntity;
import net.zalmerex.block.entity.SatanBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "copying_tree");

    public static final RegistryObject<BlockEntityType<CopyingLogBlockEntity>> COPYING_LOG =
            BLOCK_ENTITIES.register("copying_log",
                    () -> BlockEntityType.Builder.m_155273_(CopyingLogBlockEntity::new, ModBlocks.COPYING_LOG.get()).m_58966_(null));

    /**
     * The SatanBlockEntity constructor reads this object back, so the type it names must be the
     * one bound to ModBlocks.SATAN_BLOCK.
     */
    public static final RegistryObject<BlockEntityType<SatanBlockEntity>> SATAN_BLOCK =
            BLOCK_ENTITIES.register("satan_block",
                    () -> BlockEntityType.Builder.m_155273_(SatanBlockEntity::new, ModBlocks.SATAN_BLOCK.get()).m_58966_(null));

    private ModBlockEntities() {
    }

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }
}
