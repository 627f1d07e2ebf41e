// Stand-in, see README.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_11887_ = new SoundEvent("minecraft:block.enchantment_table.use");
    public static final SoundEvent f_12392_ = new SoundEvent("minecraft:block.slime_block.place");
    public static final SoundEvent f_144071_ = new SoundEvent("minecraft:block.azalea.place");
    public static final SoundEvent f_144243_ = new SoundEvent("minecraft:block.amethyst_block.chime");
}
