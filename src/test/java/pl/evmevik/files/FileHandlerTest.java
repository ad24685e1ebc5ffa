/*
 * Checks what ends up in the mod's showData.json under the config folder: an empty object after
 * the mods start, a flag set while a sequence was on screen replacing the value on disk while
 * other mods' keys stay, and a file whose key has no colon left exactly as written. Each test
 * starts from a removed folder, and SequenceTest reuses both the reset and the reader.
 */
package pl.evmevik.files;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pl.evmevik.tips.Sequence;
import pl.evmevik.tips.Tip;
import pl.evmevik.tips.TipManager;

public class FileHandlerTest {

    public static final Path SHOW_DATA = FabricLoader.getInstance().getConfigDir().resolve("lazy-tips/showData.json");

    // Ends any sequence left on screen, then removes the mod's config folder.
    @BeforeEach
    public void freshConfig() throws IOException {
        // A sequence left on screen by an earlier test is ended before the file is removed, so
        // anything it saves on ending goes away with the folder.
        TipManager.getInstance().setCurrentSequence(null);
        Files.deleteIfExists(SHOW_DATA);
        // A folder can only be deleted once it is empty, which is why the file goes first;
        // removing the folder as well lets the first test show that start makes it again.
        Files.deleteIfExists(SHOW_DATA.getParent());
    }

    public static Map<?, ?> saved() throws IOException {
        // Gson turns JSON booleans into Boolean, so the result compares equal to a Map.of of true
        // and false values.
        return new Gson().fromJson(Files.readString(SHOW_DATA), Map.class);
    }

    @Test
    void startLeavesShowDataInFreshConfig() throws Exception {
        FabricLoader.getInstance().startMods();
        // readString throws if start wrote no file, so this checks both that the file exists and
        // that it holds an empty object.
        assertEquals(Map.of(), saved());
    }

    @Test
    void flagInMemoryWinsOverDiskAndOtherKeysStay() throws IOException {
        Files.createDirectories(SHOW_DATA.getParent());
        Files.writeString(SHOW_DATA, "{\"test:flow\": true, \"other:mod\": true}");
        var sq = new Sequence(class_2960.method_60655("test", "flow"));
        new Tip(class_2561.method_43470("T"), class_2561.method_43470("D"), sq);

        TipManager.getInstance().setCurrentSequence(sq);
        sq.setShowAgain(false);
        // Ending the sequence writes the file: the false set in memory replaces the true on disk,
        // and other:mod's entry is kept.
        TipManager.getInstance().setCurrentSequence(null);
        assertEquals(Map.of("test:flow", false, "other:mod", true), saved());
    }

    @Test
    void keyWithoutColonLeavesFileAsItWas() throws IOException {
        Files.createDirectories(SHOW_DATA.getParent());
        Files.writeString(SHOW_DATA, "{\"nocolon\": false}");
        // Only load runs here, with no mods started; comparing the raw text, spacing included,
        // shows that load left this file as written.
        new FileHandler().load();
        assertEquals("{\"nocolon\": false}", Files.readString(SHOW_DATA));
    }
}
