/*
 * Registers the mod's items under copying_tree: three plain items with default properties, and a
 * BlockItem for each block in ModBlocks that uses the same id as its block. Each block item
 * fetches its block with get() inside the supplier, so the block is resolved when the item is
 * built rather than when this class loads. register must be called with the mod event bus before
 * any of these items exist.
 */
package net.zalmerex.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "copying_tree");

    /**
     * Sugar, paper and gem, together with the log item, are the fuels
     * SatanBlockEntity.getFuelValue recognises, worth 1, 4, 12 and 10 copies per item.
     */
    public static final RegistryObject<Item> COPYING_SUGAR = ITEMS.register("copying_sugar",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> COPYING_PAPER = ITEMS.register("copying_paper",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> COPYING_GEM = ITEMS.register("copying_gem",
            () -> new Item(new Item.Properties()));

    /**
     * Shares the id copying_log with ModBlocks.COPYING_LOG; the two sit in separate registries, so
     * the ids do not clash.
     */
    public static final RegistryObject<Item> COPYING_LOG_ITEM = ITEMS.register("copying_log",
            () -> new BlockItem(ModBlocks.COPYING_LOG.get(), new Item.Properties()));

    public static final RegistryObject<Item> COPYING_LEAVES_ITEM = ITEMS.register("copying_leaves",
            () -> new BlockItem(ModBlocks.COPYING_LEAVES.get(), new Item.Properties()));

    public static final RegistryObject<Item> COPYING_SAPLING_ITEM = ITEMS.register("copying_sapling",
            () -> new BlockItem(ModBlocks.COPYING_SAPLING.get(), new Item.Properties()));

    public static final RegistryObject<Item> SATAN_BLOCK_ITEM = ITEMS.register("satan_block",
            () -> new BlockItem(ModBlocks.SATAN_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> COPYING_ORE_ITEM = ITEMS.register("copying_ore",
            () -> new BlockItem(ModBlocks.COPYING_ORE.get(), new Item.Properties()));

    private ModItems() {
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
