/*
 * A Button with no fill that keeps a checked state and draws an X centered in its box while
 * checked.
 */
package pl.evmevik.tips.widgets;

import net.minecraft.class_2561;
import net.minecraft.class_332;

public class Checkbox extends Button {

    private boolean state;

    public Checkbox(int x, int y, int width, int height, Runnable onClick) {
        super(x, y, width, height, class_2561.method_43470(""), onClick);
        // fill is set to false so Button.render skips the filled rectangle.
        this.fill = false;
    }

    public Checkbox(int x, int y, int width, int height, Runnable onClick, int color) {
        super(x, y, width, height, class_2561.method_43470(""), onClick, color);
        this.fill = false;
    }

    @Override
    public void render(class_332 context, double mouseX, double mouseY) {
        super.render(context, mouseX, mouseY);

        if(state) {
            context.method_51433(tx, "X", x + (width / 2) - (tx.method_1727("X") / 2), y + (height / 2) - (tx.field_2000 / 2), textColor, false);
        }
    }

    @Override
    public void onPress() {
        // The action runs before the state flips, so it sees the old state.
        super.onPress();
        state = !state;
    }

    /**
     * Sets the state without running the action or playing a sound, which is what
     * Tip.updateCheckbox needs.
     */
    public void setChecked(boolean checked) {
        state = checked;
    }

    public boolean getState() { return state; }
}
