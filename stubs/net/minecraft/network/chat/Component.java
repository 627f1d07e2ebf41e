// Stand-in, see README.
package net.minecraft.network.chat;

/** A translatable text, shown as its key. */
public record Component(String key) {
    public static Component m_237115_(String key) {
        return new Component(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
