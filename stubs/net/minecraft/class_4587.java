// Stand-in for the game (Minecraft 1.21.4): MatrixStack over JOML matrices. Not the game's code.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class class_4587 {

    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new Matrix4f()));
    }

    public void method_22903() { stack.push(new class_4665(new Matrix4f(method_23760().method_23761()))); }

    public void method_22909() { stack.pop(); }

    public void method_46416(float x, float y, float z) { method_23760().method_23761().translate(x, y, z); }

    public void method_22905(float x, float y, float z) { method_23760().method_23761().scale(x, y, z); }

    public class_4665 method_23760() { return stack.peek(); }

    public static class class_4665 {

        /**
         * Only a position matrix is kept; the game's entries also carry a normal matrix.
         */
        private final Matrix4f positionMatrix;

        class_4665(Matrix4f positionMatrix) { this.positionMatrix = positionMatrix; }

        public Matrix4f method_23761() { return positionMatrix; }
    }
}
