// Stand-in, see README.
package net.minecraft.world.level.block.state.properties;

/** A block state property; a new state starts at the first value. */
public class Property<T extends Comparable<T>> {
    private final String name;
    private final T first;

    public Property(String name, T first) {
        this.name = name;
        this.first = first;
    }

    public String getName() {
        return name;
    }

    public T first() {
        return first;
    }

    @Override
    public String toString() {
        return name;
    }
}
