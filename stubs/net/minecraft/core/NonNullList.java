// Stand-in, see README.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * add skips the null check that the game's list makes.
 */
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> create() {
        return new NonNullList<>();
    }

    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        NonNullList<E> list = new NonNullList<>();
        list.addAll(Collections.nCopies(size, Objects.requireNonNull(defaultValue)));
        return list;
    }

    @Override
    public E set(int index, E value) {
        return super.set(index, Objects.requireNonNull(value));
    }
}
