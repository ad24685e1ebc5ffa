// Stand-in for the game (Minecraft 1.21.4): TextRenderer with a 9 px font, 6 px a character.
// Not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {

    public final int field_2000 = 9;

    public int method_1727(String text) { return 6 * text.length(); }

    public int method_27525(class_2561 text) { return method_1727(text.string()); }

    public int method_30880(class_5481 line) { return method_1727(line.text()); }

    // Breaks at spaces so that each line fits maxWidth; a single word wider than that stays whole.
    public List<class_5481> method_1728(class_2561 text, int maxWidth) {
        List<class_5481> lines = new ArrayList<>();
        String line = null;
        for(String word : text.string().split(" ")) {
            if(line == null) {
                line = word;
            } else if(method_1727(line + " " + word) <= maxWidth) {
                line += " " + word;
            } else {
                lines.add(new class_5481(line));
                line = word;
            }
        }
        lines.add(new class_5481(line));
        return lines;
    }
}
