package pl.evmevik.example;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

import pl.evmevik.tips.Sequence;
import pl.evmevik.tips.Tip;
import pl.evmevik.tips.TipManager;

/**
 * Does the host's part around the mod, on the stand-in for the game: starts it as Fabric Loader
 * would, shows a sequence as another mod would, and renders HUD frames and sends clicks as the
 * game with the mod's mixins would, printing what each frame draws.
 */
public class Example {

    /**
     * Runs the whole loop once: clears saved flags, starts the mod, shows a two-tip sequence, then
     * clicks the checkbox, Next and Next again, printing each frame.
     */
    public static void main(String[] args) throws Exception {
        // Each run starts with no saved flags, so the whole sequence is shown.
        var showData = FabricLoader.getInstance().getConfigDir().resolve("lazy-tips/showData.json");
        Files.deleteIfExists(showData);
        // Comes after the delete, so the mod starts with no saved flags and writes them afresh.
        FabricLoader.getInstance().startMods();

        var key = class_2960.method_60655("example", "welcome");
        var sq = new Sequence(key);
        // The Tip is not kept here; passing sq is what adds it to the sequence, in the order made.
        new Tip(class_2561.method_43470("Welcome"), class_2561.method_43470("Lazy Tips shows hints like this one, one panel at a time."), 20, 20, 220, 90, sq);
        new Tip(class_2561.method_43470("Second tip"), class_2561.method_43470("Next goes on; past the last tip the sequence ends."), 20, 20, 220, 90, sq);
        TipManager.getInstance().setCurrentSequence(sq);
        System.out.println("The first tip:");
        frame();

        // The checkbox spans 25 to 41 and Next 195 to 235 across, both 89 to 105 down.
        click("the checkbox", 33, 97);
        // These spans are offsets from the tip's corner at 20, 20: the checkbox is 5 to 21 across,
        // Next ends 5 in from the right edge at 220, and both end 5 above the bottom at 90.
        click("Next", 215, 97);
        // This press is past the last tip, so it ends the sequence and writes its flag.
        click("Next again", 215, 97);

        System.out.println("showData.json:\n" + Files.readString(showData));
        // A new Sequence with the same key, to show whether the saved flag keeps it off screen.
        TipManager.getInstance().setCurrentSequence(new Sequence(key));
        System.out.println("A later sequence " + key + " is " + (TipManager.getInstance().getCurrentSequence() == null ? "dropped" : "shown"));
    }

    // Presses and releases the left button with the cursor at a point in GUI units, through the
    // call MouseMixin makes while a sequence is on screen.
    static void click(String what, int x, int y) {
        // The window is 854x480 pixels at GUI scale 2.
        class_310.method_1551().field_1729.setCursor(x * 2, y * 2);
        // 1 is a press and 0 a release. Each event checks for a current sequence, as MouseMixin
        // does, so a release that follows a press ending the sequence is not passed on.
        for(int action : new int[] {1, 0})
            if(TipManager.getInstance().getCurrentSequence() != null)
                TipManager.getInstance().onMouse(0, action, 0);
        System.out.println("After a click on " + what + ":");
        frame();
    }

    // Renders a HUD frame through the call InGameHudMixin makes and prints what it drew.
    static void frame() {
        // LOG is static and shared, so it is cleared to hold this frame only.
        class_332.LOG.clear();
        var sq = TipManager.getInstance().getCurrentSequence();
        if(sq == null) {
            System.out.println("  no tip on screen");
            return;
        }
        sq.render(new class_332());
        // Texts and runs of shapes are printed in the order they were drawn.
        int shapes = 0;
        for(Object drawn : class_332.LOG) {
            if(drawn instanceof class_332.Text t) {
                // A text closes the run of shapes drawn before it.
                if(shapes > 0)
                    System.out.println("  " + shapes + " shapes");
                shapes = 0;
                System.out.printf("  \"%s\" at %.0f, %.0f%n", t.text(), t.x(), t.y());
            } else {
                shapes++;
            }
        }
        // Shapes drawn after the last text are still counted.
        if(shapes > 0)
            System.out.println("  " + shapes + " shapes");
    }
}
