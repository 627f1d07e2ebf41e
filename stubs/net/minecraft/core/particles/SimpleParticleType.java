// Stand-in, see README.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
    @Override
    public String toString() {
        return name;
    }
}
