// Stand-in, see README.
package net.minecraft;

/** A block render layer (RenderType). */
public record class_1921(String name) {
    public static class_1921 method_23581() {
        return new class_1921("cutout");
    }

    public static class_1921 method_23579() {
        return new class_1921("cutout_mipped");
    }
}
