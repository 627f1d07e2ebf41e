// Stand-in, see README.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.world.level.block.Block;

public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();
    public final Map<Block, class_1921> layers = new HashMap<>();

    public void putBlock(Block block, class_1921 layer) {
        // Only records the pair in the public map the tests read, whereas Fabric's map sets the
        // layer the block is rendered in.
        layers.put(block, layer);
    }
}
