/*
 * A clickable rounded button drawn over the Widget base, with an optional fill, an optional border
 * and centered text. Any click routed to it, whatever the button number, plays a click sound and
 * then runs its Runnable.
 */
package pl.evmevik.tips.widgets;

import net.minecraft.class_1109;
import net.minecraft.class_1144;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;

import pl.evmevik.tips.Widget;
import pl.evmevik.utils.RenderUtils;

public class Button extends Widget {

    /**
     * Default fill color, which the seven-argument constructor replaces.
     */
    protected int color = 0xDD0867D2;
    protected int textColor = 0xFFFFFFFF;
    protected class_2561 text;
    protected Runnable onClick;

    public Button(int x, int y, int width, int height, class_2561 text, Runnable onClick) {
        super(x, y, width, height);
        this.text = text;
        this.onClick = onClick;
    }

    public Button(int x, int y, int width, int height, class_2561 text, Runnable onClick, int color) {
        super(x, y, width, height);
        this.text = text;
        this.onClick = onClick;
        this.color = color;
    }

    public void setTextColor(int color) { this.textColor = color; }

    public void setText(class_2561 text) {
        this.text = text;
    }

    public void setPressAction(Runnable onClick) {
        this.onClick = onClick;
    }

    public void playClickSound(class_1144 soundManager) {
        soundManager.method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
    }

    public void onPress() {
        playClickSound(class_310.method_1551().method_1483());
        this.onClick.run();
    }

    @Override
    public void render(class_332 context, double mouseX, double mouseY) {
        super.render(context, mouseX, mouseY);

        if(fill)
            RenderUtils.drawRoundedRectangle(context, x, y, width, height, 5, 10f, color);

        if(border)
            RenderUtils.drawVoidRoundedRectangle(context, x, y, width, height, 5, 10f, borderThickness, borderColor);

        // Centers the text: x=55, width=40 and a text width of 20 give 55 + 20 - 10 = 65. The
        // vertical offset uses field_2000 the same way.
        int textStart = x + (width / 2) - (tx.method_27525(text) / 2);

        context.method_27535(tx, text, textStart, y + (height / 2) - tx.field_2000 / 2, textColor);
    }

    @Override
    public void onClick(double mouseX, double mouseY, int button) {
        onPress();
    }
}
