// Stand-in, see README.
package net.minecraftforge.eventbus.api;

/** The event bus itself is net.neoforged:bus. */
public interface IEventBus extends net.neoforged.bus.api.IEventBus {
}
