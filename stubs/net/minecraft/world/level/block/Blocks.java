// Stand-in, see README.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's blocks that the mod names, plus stone, water and grass; each but air has its block item. */
public final class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50069_ = register("stone");
    public static final Block f_49990_ = register("water", new LiquidBlock(new BlockBehaviour.Properties()));
    public static final Block f_50440_ = register("grass_block");
    public static final Block f_50034_ = register("grass");
    public static final Block f_50493_ = register("dirt");
    public static final Block f_50546_ = register("coarse_dirt");
    public static final Block f_50599_ = register("podzol");
    public static final Block f_50093_ = register("farmland");
    public static final Block f_220864_ = register("mud");
    public static final Block f_152544_ = register("moss_block");
    public static final Block f_152549_ = register("rooted_dirt");
    public static final Block f_50135_ = register("soul_sand");
    public static final Block f_50136_ = register("soul_soil");
    public static final Block f_49997_ = register("coal_ore");
    public static final Block f_50705_ = register("oak_planks");
    public static final Block f_50721_ = register("netherite_block");
    public static final Block f_50050_ = register("oak_leaves", new LeavesBlock(new BlockBehaviour.Properties()));
    public static final Block f_50746_ = register("oak_sapling");

    private Blocks() {
    }

    /**
     * Gives a plain Block, where Minecraft uses classes such as GrassBlock or SaplingBlock.
     */
    private static Block register(String name) {
        return register(name, new Block(new BlockBehaviour.Properties()));
    }

    private static Block register(String name, Block block) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        // Every block but air gets a BlockItem here; in Minecraft water has none and air has one.
        if (!name.equals("air")) ForgeRegistries.ITEMS.register(id, new BlockItem(block, new Item.Properties()));
        return ForgeRegistries.BLOCKS.register(id, block);
    }
}
