/*
 * Renders one tip at 20, 30, 200 by 90 straight into the logging draw context and checks order and
 * bounds: every shape with the background's alpha 0xBB comes before the title, and each text,
 * wrapped description lines included, starts inside the panel.
 */
package pl.evmevik.tips;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_287;
import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class TipTest {

    @Test
    void panelIsDrawnBeforeTheTextThatLiesInsideIt() {
        var sq = new Sequence(class_2960.method_60655("test", "tip"));
        var tip = new Tip(class_2561.method_43470("Title"), class_2561.method_43470("A description long enough to wrap onto a second line."), 20, 30, 200, 90, sq);
        class_332.LOG.clear();
        tip.render(new class_332(), 0, 0);
        List<Object> log = List.copyOf(class_332.LOG);

        int title = log.indexOf(new class_332.Text("Title", 27, 37, 0xFFFFFFFF));
        for(int i = 0; i < log.size(); i++)
            if(log.get(i) instanceof class_287.Shape s && s.vertices().get(0).a() == 0xBB / 255f)
                assertTrue(i < title, "background shape " + i + " after the title at " + title);

        var texts = log.stream().filter(e -> e instanceof class_332.Text).map(e -> (class_332.Text) e).toList();
        // The description is 53 characters, 318 px at 6 px each, so it wraps to at least two
        // lines; with the title and the four control texts that makes at least seven.
        assertTrue(texts.size() >= 7, texts.toString());
        for(var t : texts)
            assertTrue(t.x() >= 20 && t.x() <= 220 && t.y() >= 30 && t.y() <= 120, t.toString());
    }
}
