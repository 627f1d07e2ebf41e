// Stand-in, see README.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("minecraft:happy_villager");
    public static final SimpleParticleType f_123810_ = new SimpleParticleType("minecraft:end_rod");
}
