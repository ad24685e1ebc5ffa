package pl.evmevik.tips;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * A control that a tip lays out, draws and hit-tests; subclasses draw themselves after calling
 * render here and answer clicks by overriding onClick.
 */
public abstract class Widget {

    /**
     * Position and size in GUI units, fixed once the widget is made.
     */
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;

    /**
     * By default a widget is filled, with a 1 px opaque black border.
     */
    protected boolean fill = true;
    protected boolean border = true;
    protected int borderThickness = 1;
    protected int borderColor = 0xFF000000;
    protected class_327 tx;

    public Widget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // The client's text renderer is taken once, when the widget is made.
        this.tx = class_310.method_1551().field_1772;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public void setFill(boolean fill) { this.fill = fill; }

    /**
     * Draws nothing here, so a subclass that calls it draws only its own parts.
     */
    public void render(class_332 context, double mouseX, double mouseY) {}

    // A click does nothing unless a subclass overrides this.
    public void onClick(double mouseX, double mouseY, int button) {}
}
