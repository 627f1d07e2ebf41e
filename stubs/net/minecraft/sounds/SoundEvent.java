// Stand-in, see README.
package net.minecraft.sounds;

public record SoundEvent(String name) {
    @Override
    public String toString() {
        return name;
    }
}
