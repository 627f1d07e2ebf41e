// Stand-in, see README.
package net.minecraft.nbt;

import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

/** Named values; booleans are bytes, lists hold compounds. */
public class CompoundTag {
    private final Map<String, Object> tags = new TreeMap<>();

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    /**
     * Takes a plain list and stores a copy of it, while the game's put takes a tag and keeps that
     * same object.
     */
    public void put(String key, List<CompoundTag> list) {
        tags.put(key, List.copyOf(list));
    }

    public int m_128451_(String key) {
        return tags.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public boolean m_128471_(String key) {
        return m_128451_(key) != 0;
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof String text ? text : "";
    }

    @SuppressWarnings("unchecked")
    public List<CompoundTag> getList(String key) {
        return tags.get(key) instanceof List<?> list ? (List<CompoundTag>) list : List.of();
    }

    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(",", "{", "}");
        tags.forEach((key, value) -> text.add(key + ":" + (value instanceof String ? "\"" + value + "\"" : value instanceof Byte ? value + "b" : value)));
        return text.toString();
    }
}
