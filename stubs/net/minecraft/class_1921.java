// Stand-in for the game, see README.
package net.minecraft;

/** A block render layer (RenderType). */
public final class class_1921 {
    private static final class_1921 CUTOUT = new class_1921("cutout");
    private static final class_1921 CUTOUT_MIPPED = new class_1921("cutout_mipped");

    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_23579() {
        return CUTOUT_MIPPED;
    }

    @Override
    public String toString() {
        return name;
    }
}
