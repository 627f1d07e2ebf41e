// Stand-in, see README.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.dimension.DimensionType;

public interface LevelReader extends BlockGetter {
    int m_46803_(BlockPos pos);

    DimensionType m_6042_();

    boolean m_5776_();

    int m_141937_();
}
