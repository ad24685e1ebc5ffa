// Stand-in for the game (Minecraft 1.21.4): Mouse, the cursor in window pixels and whether the
// game holds it locked. The host side (a test, the example) moves and locks it, as the game does.
// Not the game's code.
package net.minecraft;

public class class_312 {

    private double x;
    private double y;
    private boolean locked = true;

    public double method_1603() { return x; }

    public double method_1604() { return y; }

    public void method_1610() { locked = false; }

    // The game's own handling of a button event; here a press only grabs the cursor again.
    public void method_1601(long window, int button, int action, int mods) {
        if(action == 1)
            locked = true;
    }

    public void setCursor(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void lockCursor() { locked = true; }

    public boolean isCursorLocked() { return locked; }
}
