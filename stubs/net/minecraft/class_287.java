// Stand-in for the game (Minecraft 1.21.4): BufferBuilder. It keeps each vertex, transformed by
// the matrix, with its colour. Not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 {

    public record Vertex(float x, float y, float z, float r, float g, float b, float a) {}

    public record Shape(class_293.class_5596 mode, List<Vertex> vertices) {}

    private final class_293.class_5596 mode;
    private final List<Vertex> vertices = new ArrayList<>();
    private Vector3f position;

    class_287(class_293.class_5596 mode) { this.mode = mode; }

    public class_287 method_22918(Matrix4f matrix, float x, float y, float z) {
        position = matrix.transformPosition(x, y, z, new Vector3f());
        return this;
    }

    public class_287 method_22915(float r, float g, float b, float a) {
        vertices.add(new Vertex(position.x, position.y, position.z, r, g, b, a));
        return this;
    }

    public Shape method_60800() { return new Shape(mode, List.copyOf(vertices)); }
}
