// Stand-in, see README.
package net.minecraftforge.registries;

import net.neoforged.bus.api.Event;

/**
 * Forge's event also offers register methods.
 */
public class RegisterEvent extends Event {
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public ForgeRegistry<?> getRegistry() {
        return registry;
    }
}
