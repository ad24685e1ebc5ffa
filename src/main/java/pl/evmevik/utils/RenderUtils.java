package pl.evmevik.utils;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_10142;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.joml.Matrix4f;

/**
 * Static helpers that turn a packed ARGB color into vertices in a buffer from
 * class_289.method_1348, draw each shape in one call, and build rounded rectangles from plain
 * rectangles and quarter arcs.
 */
public class RenderUtils {

    /**
     * Turns blending on with source alpha over one minus source alpha, so a color's alpha byte
     * mixes it with what is already drawn; voidArc, arc and rectangle each pair it with
     * resetRenderSystem after their draw.
     */
    public static void setupRenderSystem() {
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Undoes setupRenderSystem once a draw is done, turning blending off and restoring the default
     * blend function so later rendering does not inherit this state.
     */
    public static void resetRenderSystem() {
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    }

    /**
     * Fills a band from radius - thickness out to radius, from startAngleDeg across arcAngleDeg
     * degrees, in precision equal segments; a negative arcAngleDeg puts endRad below startRad, so
     * the loop emits no vertices.
     */
    public static void voidArc(class_4587 matrices, int centerX, int centerY, int radius, int thickness, int startAngleDeg, int arcAngleDeg, float precision, int color) {
        // Uses triangle strips
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27380, class_290.field_1576);

        RenderUtils.setupRenderSystem();

        // The shift binds tighter than the mask, so 0x80FF0000 gives a = 128/255 ≈ 0.5, r = 1, g =
        // 0, b = 0; the mask also drops the sign bits that >> copies in for colors whose top bit
        // is set.
        float a = (color >> 24 & 255) / 255.0F;
        float r = (color >> 16 & 255) / 255.0F;
        float g = (color >> 8 & 255) / 255.0F;
        float b = (color & 255) / 255.0F;

        double startRad = Math.toRadians(startAngleDeg);
        double endRad = Math.toRadians(startAngleDeg + arcAngleDeg);
        // precision counts segments, not degrees: 90 degrees with precision 10 gives π/20 rad, or
        // 9 degrees, per step; with precision 0 the step is infinite, so the loop runs once and
        // draws a single chord from start to end.
        double step = (Math.toRadians(arcAngleDeg)) / precision;
        // The whole thickness lies inside the radius, as the straight edges lie inside the box.
        // With radius 10 and thickness 3, the band runs from 7 to 10.
        int innerRadius = radius - thickness;
        // Always equals radius, so the band is exactly thickness wide.
        int outerRadius = innerRadius + thickness;

        for (double angle = startRad; angle < endRad; angle += step) {
            // Clamping stops the last segment from reaching past endRad when the step does not
            // divide the arc evenly.
            double nextAngle = Math.min(angle + step, endRad);

            // Vertices at the current angle
            float innerX1 = centerX + (float) (innerRadius * Math.cos(angle));
            float innerY1 = centerY + (float) (innerRadius * Math.sin(angle));
            float outerX1 = centerX + (float) (outerRadius * Math.cos(angle));
            float outerY1 = centerY + (float) (outerRadius * Math.sin(angle));

            // Vertices at the next angle
            float outerX2 = centerX + (float) (outerRadius * Math.cos(nextAngle));
            float outerY2 = centerY + (float) (outerRadius * Math.sin(nextAngle));
            float innerX2 = centerX + (float) (innerRadius * Math.cos(nextAngle));
            float innerY2 = centerY + (float) (innerRadius * Math.sin(nextAngle));

            // Every vertex of the segment goes through the current matrix of matrices.
            Matrix4f matrix = matrices.method_23760().method_23761();

            // Each segment gives inner then outer points at both angles, all at depth 1.0, where
            // arc and rectangle use 0.
            buffer.method_22918(matrix, innerX1, innerY1, 1.0f).method_22915(r, g, b, a);
            buffer.method_22918(matrix, innerX2, innerY2, 1.0f).method_22915(r, g, b, a);
            buffer.method_22918(matrix, outerX1, outerY1, 1.0f).method_22915(r, g, b, a);
            buffer.method_22918(matrix, outerX2, outerY2, 1.0f).method_22915(r, g, b, a);
        }

        RenderSystem.setShader(class_10142.field_53876);
        // White shader color lets the vertex colors show unscaled; the finished buffer from
        // method_60800 then goes to class_286.method_43433.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        class_286.method_43433(buffer.method_60800());
        // Must come after the draw, since the blend state set above applies to it.
        RenderUtils.resetRenderSystem();
    }

    /**
     * Fills a circular sector: the first vertex is the center, then each step adds two rim points
     * and the center again.
     */
    public static void arc(class_4587 matrices, int centerX, int centerY, int radius, int startAngleDeg, int arcAngleDeg, float precision, int color) {
        RenderUtils.setupRenderSystem();
        RenderSystem.blendFunc(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA);

        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27380, class_290.field_1576);

        float a = (color >> 24 & 255) / 255.0F;
        float r = (color >> 16 & 255) / 255.0F;
        float g = (color >> 8 & 255) / 255.0F;
        float b = (color & 255) / 255.0F;

        // Only an alpha byte of 255 gives exactly 1F; such a color is opaque, so this draw skips
        // blending.
        if (a == 1F) {
            RenderSystem.disableBlend();
        }

        double startRad = Math.toRadians(startAngleDeg);
        double endRad = Math.toRadians(startAngleDeg + arcAngleDeg);
        double step = (Math.toRadians(arcAngleDeg)) / precision;

        buffer.method_22918(matrices.method_23760().method_23761(), centerX, centerY, 0f).method_22915(r, g, b, a);
        // Unlike voidArc the test is <=, so an angle landing exactly on endRad adds one more step
        // whose two rim points coincide.
        for (double angle = startRad; angle <= endRad; angle += step) {
            double clampedAngle = Math.min(angle + step, endRad);
            float x1 = centerX + (float) (radius * Math.cos(angle));
            float y1 = centerY + (float) (radius * Math.sin(angle));
            float x2 = centerX + (float) (radius * Math.cos(clampedAngle));
            float y2 = centerY + (float) (radius * Math.sin(clampedAngle));

            buffer.method_22918(matrices.method_23760().method_23761(), x1, y1, 0f).method_22915(r, g, b, a);
            buffer.method_22918(matrices.method_23760().method_23761(), x2, y2, 0f).method_22915(r, g, b, a);
            buffer.method_22918(matrices.method_23760().method_23761(), centerX, centerY, 0f).method_22915(r, g, b, a);
        }
        RenderSystem.setShader(class_10142.field_53876);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        class_286.method_43433(buffer.method_60800());
        RenderUtils.resetRenderSystem();
    }

    /**
     * Fills from (x, y) to (x + width, y + height) with corners in the order (x, y), (x, y +
     * height), (x + width, y), (x + width, y + height), a zigzag where each three consecutive
     * corners cover half the box.
     */
    public static void rectangle(class_4587 stack, int x, int y, int width, int height, int color) {
        RenderUtils.setupRenderSystem();

        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27380, class_290.field_1576);

        float a = (color >> 24 & 255) / 255.0F;
        float r = (color >> 16 & 255) / 255.0F;
        float g = (color >> 8 & 255) / 255.0F;
        float b = (color & 255) / 255.0F;

        buffer.method_22918(stack.method_23760().method_23761(), x, y, 0f).method_22915(r, g, b, a);
        buffer.method_22918(stack.method_23760().method_23761(), x, y + height, 0f).method_22915(r, g, b, a);
        buffer.method_22918(stack.method_23760().method_23761(), x + width, y, 0f).method_22915(r, g, b, a);
        buffer.method_22918(stack.method_23760().method_23761(), x + width, y + height, 0f).method_22915(r, g, b, a);

        RenderSystem.setShader(class_10142.field_53876);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        class_286.method_43433(buffer.method_60800());
        RenderUtils.resetRenderSystem();
    }

    /**
     * An instance method, unlike the rest. Top and bottom strips span the full width; the side
     * strips fit between them so no pixel is drawn twice. With height 10 and thickness 2, the
     * sides are 6 tall starting at y + 2 and the bottom starts at y + 8.
     */
    public void voidRectangle(class_4587 stack, int x, int y, int width, int height, int thickness, int color) {
        rectangle(stack, x, y, width, thickness, color);
        rectangle(stack, x, y + thickness, thickness, height - 2 * thickness, color);
        rectangle(stack, x, y + height - thickness, width, thickness, color);
        rectangle(stack, x + width - thickness, y + thickness, thickness, height - 2 * thickness, color);
    }

    public static void drawVoidRoundedRectangle(class_332 ctx, int x, int y, int width, int height, int radius, float precision, int thickness, int color) {
        class_4587 matrices = ctx.method_51448();

        // Straight edges are shortened by radius at each end, leaving corner squares for the arcs.
        RenderUtils.rectangle(matrices, x + radius, y, width - 2 * radius, thickness, color);
        RenderUtils.rectangle(matrices, x + radius, y + height - thickness, width - 2 * radius, thickness, color);
        RenderUtils.rectangle(matrices, x, y + radius, thickness, height - 2 * radius, color);
        RenderUtils.rectangle(matrices, x + width - thickness, y + radius, thickness, height - 2 * radius, color);

        // Each arc is centered radius in from its corner; 180 to 270 degrees puts the rim points
        // at or below both center coordinates, the corner nearest (x, y), and the other three turn
        // by 90 degrees each.
        RenderUtils.voidArc(matrices, x + radius, y + radius, radius, thickness, 180, 90, precision, color);
        RenderUtils.voidArc(matrices, x + width - radius, y + radius, radius, thickness, 270, 90, precision, color);
        RenderUtils.voidArc(matrices, x + radius, y + height - radius, radius, thickness, 90, 90, precision, color);
        RenderUtils.voidArc(matrices, x + width - radius, y + height - radius, radius, thickness, 0, 90, precision, color);
    }

    public static void drawRoundedRectangle(class_332 context, int x, int y, int width, int height, int radius, float precision, int color) {
        class_4587 matrices = context.method_51448();

        // A full-height middle column plus two side columns radius wide: with width 40, height 20
        // and radius 5, the middle is 30 by 20 and each side is 5 by 10, leaving four 5 by 5
        // corners.
        RenderUtils.rectangle(matrices, x + radius, y, width - 2 * radius, height, color);
        RenderUtils.rectangle(matrices, x, y + radius, radius, height - 2 * radius, color);
        RenderUtils.rectangle(matrices, x + width - radius, y + radius, radius, height - 2 * radius, color);

        // Filled sectors round off the corner squares left by the columns, using the same corner
        // angles as drawVoidRoundedRectangle.
        RenderUtils.arc(matrices, x + radius, y + radius, radius, 180, 90, precision, color);
        RenderUtils.arc(matrices, x + width - radius, y + radius, radius, 270, 90, precision, color);
        RenderUtils.arc(matrices, x + radius, y + height - radius, radius, 90, 90, precision, color);
        RenderUtils.arc(matrices, x + width - radius, y + height - radius, radius, 0, 90, precision, color);
    }
}
