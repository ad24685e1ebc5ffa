/*
 * Checks the geometry RenderUtils sends to the draw log: a filled rectangle's four corners, a
 * hollow rectangle drawn as four bars that stay within its outer bounds and do not overlap, and
 * filled and outlined rounded rectangles whose every shape stays inside their box. shapes()
 * empties the log as it reads it, so each check sees only what the call just before it drew.
 */
package pl.evmevik.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_287;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class RenderUtilsTest {

    static List<class_287.Shape> shapes() {
        // Casts every log entry to Shape, so it throws if any text was drawn since the last clear.
        var shapes = class_332.LOG.stream().map(e -> (class_287.Shape) e).toList();
        class_332.LOG.clear();
        return shapes;
    }

    // The shape's bounds: min x, min y, max x, max y.
    static float[] box(class_287.Shape s) {
        // Starts from an inverted box so that the first vertex sets all four bounds.
        float[] b = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for(var v : s.vertices()) {
            b[0] = Math.min(b[0], v.x());
            b[1] = Math.min(b[1], v.y());
            b[2] = Math.max(b[2], v.x());
            b[3] = Math.max(b[3], v.y());
        }
        return b;
    }

    static boolean inside(float[] b, float x0, float y0, float x1, float y1) {
        // The 1e-3 allowance absorbs float rounding in the vertex positions.
        return b[0] >= x0 - 1e-3 && b[1] >= y0 - 1e-3 && b[2] <= x1 + 1e-3 && b[3] <= y1 + 1e-3;
    }

    @Test
    void shapesLandWithinTheirBounds() {
        var ctx = new class_332();
        var stack = ctx.method_51448();
        class_332.LOG.clear();

        RenderUtils.rectangle(stack, 10, 20, 30, 40, 0xFFFFFFFF);
        var corners = shapes().get(0).vertices().stream().map(v -> List.of(v.x(), v.y())).toList();
        // Position 10, 20 with width 30 and height 40 gives corners from (10, 20) to (40, 60),
        // listed in the order the vertices are emitted.
        assertEquals(List.of(List.of(10f, 20f), List.of(10f, 60f), List.of(40f, 20f), List.of(40f, 60f)), corners);

        // A 20 by 10 frame with 2 px borders must come out as exactly four bars, none overlapping
        // another.
        new RenderUtils().voidRectangle(stack, 0, 0, 20, 10, 2, 0x80FFFFFF);
        var bars = shapes().stream().map(RenderUtilsTest::box).toList();
        assertEquals(4, bars.size());
        for(int i = 0; i < 4; i++) {
            assertTrue(inside(bars.get(i), 0, 0, 20, 10));
            for(int j = i + 1; j < 4; j++) {
                var a = bars.get(i);
                var b = bars.get(j);
                // Overlap area is the product of the overlaps along x and along y, each clamped at
                // zero, so bars that only share an edge give 0.
                float overlap = Math.max(0, Math.min(a[2], b[2]) - Math.max(a[0], b[0])) * Math.max(0, Math.min(a[3], b[3]) - Math.max(a[1], b[1]));
                assertEquals(0f, overlap, "bars " + i + " and " + j);
            }
        }

        // At 10, 10 with size 100 by 50, every shape must stay within 10 to 110 across and 10 to
        // 60 down.
        RenderUtils.drawRoundedRectangle(ctx, 10, 10, 100, 50, 10, 10f, 0xFFFFFFFF);
        RenderUtils.drawVoidRoundedRectangle(ctx, 10, 10, 100, 50, 10, 10f, 1, 0xFF000000);
        for(var s : shapes())
            assertTrue(inside(box(s), 10, 10, 110, 60));
    }
}
