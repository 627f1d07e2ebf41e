/*
 * Declares the mod's five blocks in a DeferredRegister under the copying_tree namespace, each
 * built in a supplier whose properties start from a vanilla block via m_60926_. ModItems and
 * ModBlockEntities fetch these with get() inside their own suppliers, so their items and block
 * entity types bind to the ids set here. None of the blocks exist until register hands BLOCKS to
 * the mod event bus.
 */
package net.zalmerex.registry;

import net.zalmerex.block.CopyingLogBlock;
import net.zalmerex.block.CopyingSaplingBlock;
import net.zalmerex.block.SatanBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "copying_tree");

    /**
     * This block is the one that both COPYING_LOG_ITEM, a 10-copy fuel in SatanBlockEntity, and
     * the CopyingLogBlockEntity type are tied to.
     */
    public static final RegistryObject<Block> COPYING_LOG = BLOCKS.register("copying_log",
            () -> new CopyingLogBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(2.0F)));

    public static final RegistryObject<Block> COPYING_LEAVES = BLOCKS.register("copying_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)));

    public static final RegistryObject<Block> COPYING_SAPLING = BLOCKS.register("copying_sapling",
            () -> new CopyingSaplingBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));

    /**
     * The lambda ignores its state argument and gives 7 for every state of the satan block.
     */
    public static final RegistryObject<Block> SATAN_BLOCK = BLOCKS.register("satan_block",
            () -> new SatanBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50721_).m_60978_(4.0F)
                    .m_60953_(state -> 7)));

    /**
     * Unlike the log, sapling and satan block, the ore has no class of its own and is a plain
     * Block.
     */
    public static final RegistryObject<Block> COPYING_ORE = BLOCKS.register("copying_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49997_).m_60913_(3.0F, 3.0F)));

    private ModBlocks() {
    }

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
