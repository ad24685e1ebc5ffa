// Stand-in for the game (Minecraft 1.21.4): DrawContext. It draws nothing: each text call and each
// shape that class_286 draws goes, in order, into LOG, which a run reads and clears. Not the
// game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_332 {

    // A Text for each text call, a class_287.Shape for each shape drawn.
    public static final List<Object> LOG = new ArrayList<>();

    // The text and its position, transformed by the matrix.
    public record Text(String text, float x, float y, int color) {}

    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() { return matrices; }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        log(text.string(), x, y, color);
    }

    public void method_35720(class_327 renderer, class_5481 text, int x, int y, int color) {
        log(text.text(), x, y, color);
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        log(text, x, y, color);
    }

    private void log(String text, int x, int y, int color) {
        var at = matrices.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
        LOG.add(new Text(text, at.x, at.y, color));
    }
}
