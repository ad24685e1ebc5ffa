/*
 * A text label that wraps its text to the box width and draws each line with the chosen alignment
 * and color. It has no border by default.
 */
package pl.evmevik.tips.widgets;

import net.minecraft.class_2561;
import net.minecraft.class_332;

import pl.evmevik.tips.Widget;
import pl.evmevik.tips.settings.TextAlign;

public class TextWidget extends Widget {

    private class_2561 text;
    private TextAlign textAlign = TextAlign.MIDDLE;
    private int textColor = 0xFFFFFFFF;

    public TextWidget(int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height);
        this.text = text;

        this.border = false;
    }

    @Override
    public void render(class_332 context, double mouseX, double mouseY) {
        super.render(context, mouseX, mouseY);

        // Two pixels are reserved on each side, matching the x+2 and -2 offsets below.
        var maxTextWidth = this.width - 4;
        var wrappedText = tx.method_1728(text, maxTextWidth);

        for (int i = 0; i < wrappedText.size(); i++) {
            var line = wrappedText.get(i);
            // Lines step down by 2 plus field_2000, starting 2 pixels below the top.
            int yOffset = 2 + (i * 2)  + (i * tx.field_2000);

            // With width 100 and a 40-pixel line, MIDDLE starts at x+30, LEFT at x+2 and the RIGHT
            // case at x+58.
            if(textAlign == TextAlign.MIDDLE)
                context.method_35720(tx, line, x + (width / 2) - tx.method_30880(line) / 2, y + yOffset, textColor);
            else if(textAlign == TextAlign.LEFT)
                context.method_35720(tx, line, x + 2, y + yOffset, textColor);
            else
                context.method_35720(tx, line, x + width - tx.method_30880(line) - 2, y + yOffset, textColor);
        }
    }

    public TextAlign getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(TextAlign textAlign) {
        this.textAlign = textAlign;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
