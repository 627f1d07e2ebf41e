// Stand-in, see README.
package net.minecraft.server.level;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements WorldGenLevel {
    private static final Pattern TYPE = Pattern.compile("\"type\"\\s*:\\s*\"([^\"]+)\"");

    public ServerLevel(long seed) {
        super(false, RandomSource.m_216335_(seed));
    }

    /**
     * Records the particles as an event instead of sending them and returns count, while the game
     * returns how many players they were sent to.
     */
    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count,
                       double dx, double dy, double dz, double speed) {
        events.add("particles " + type + " x" + count + " at " + x + " " + y + " " + z);
        return count;
    }

    /** One game tick: random ticks at 3 in 4096 per block, then each block entity's ticker. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Map.Entry<BlockPos, BlockState> entry : new ArrayList<>(blocks.entrySet())) {
            BlockState state = entry.getValue();
            if (state.m_60734_().m_6724_(state) && f_46441_.m_188503_(4096) < 3 && m_8055_(entry.getKey()) == state) {
                state.m_60734_().m_213898_(state, this, entry.getKey(), f_46441_);
            }
        }
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockPos pos = blockEntity.m_58899_();
            BlockState state = m_8055_(pos);
            if (m_7702_(pos) != blockEntity || !(state.m_60734_() instanceof EntityBlock entityBlock)) continue;
            BlockEntityTicker ticker = entityBlock.m_142354_(this, state, (BlockEntityType) blockEntity.getType());
            if (ticker != null) ticker.tick(this, pos, state, blockEntity);
        }
    }

    /** Places a configured feature of the loaded data, as world generation does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean placeFeature(ResourceLocation configuredFeature, BlockPos origin) throws Exception {
        String path = "/data/" + configuredFeature.namespace() + "/worldgen/configured_feature/" + configuredFeature.path() + ".json";
        try (InputStream in = getClass().getResourceAsStream(path)) {
            if (in == null) throw new IllegalArgumentException("no configured feature " + configuredFeature);
            // Only the first "type" value in the file is read and the feature's config is never
            // parsed, while world generation decodes that config for the feature.
            Matcher type = TYPE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Feature feature = type.find() ? ForgeRegistries.FEATURES.getValue(ResourceLocation.parse(type.group(1))) : null;
            if (feature == null) throw new IllegalArgumentException("no feature type for " + configuredFeature);
            return feature.m_142674_(new FeaturePlaceContext<>(this, origin));
        }
    }
}
