/*
 * Persists each tip sequence's show-again flag as a JSON map in showData.json under the config
 * folder. sqMap holds the flags for one FileHandler instance. load merges file entries into it
 * without replacing keys already present, and save writes the whole map back. swapSequence records
 * the outgoing current sequence's flag, applies the stored flag (default true) to the incoming
 * one, then reloads and saves, so in-memory values win over the file.
 */
package pl.evmevik.files;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

import pl.evmevik.tips.Sequence;
import pl.evmevik.tips.TipManager;

public class FileHandler {

    public Gson gson;

    public FileHandler() {
        gson = new GsonBuilder().setPrettyPrinting().create();
    }

    private HashMap<class_2960, Boolean> sqMap = new HashMap<>();

    /**
     * The path is built once per instance, and the trailing slash lets file names be appended
     * directly.
     */
    private final String configFolderPath = FabricLoader.getInstance().getConfigDir().resolve(Path.of("lazy-tips/")) + "/";

    public void swapSequence(Sequence nsq) {
        var sq = TipManager.getInstance().getCurrentSequence();

        if(sq != null)
            sqMap.put(sq.key, sq.shouldShowAgain());

        if(nsq != null)
            nsq.setShowAgain(sqMap.getOrDefault(nsq.key, true));

        load();
        save();
    }

    @SuppressWarnings("unchecked")
    public void load() {
        try {
            try {
                // Files.createDirectory throws when the folder already exists, and the inner catch
                // lets the load continue.
                Files.createDirectory(Path.of(configFolderPath));
            } catch (Exception ignored) {
            }
            // A missing file is created empty, which reads as no flags.
            new File(configFolderPath + "showData.json").createNewFile();
            FileReader r = new FileReader(configFolderPath + "showData.json", StandardCharsets.UTF_8);
            HashMap<Object, Boolean> data = gson.fromJson(r, HashMap.class);
            r.close();
            if(data != null)
                data.forEach((k, v) -> {
                    // Keys are split at colons, so "mymod:intro" becomes method_60655("mymod",
                    // "intro").
                    var key = class_2960.method_60655(k.toString().split(":")[0], k.toString().split(":")[1]);

                    if(!sqMap.containsKey(key))
                        sqMap.put(key, v);
                });

            // Saving after the merge writes back both the file entries and any flags that were set
            // before loading.
            save();
        } catch (Exception ignored) {}
    }

    private void save() {
        try {
            try {
                Files.createDirectory(Path.of(configFolderPath));
            } catch (Exception ignored) {
            }

            FileWriter w = new FileWriter(configFolderPath + "showData.json", StandardCharsets.UTF_8);
            gson.toJson(sqMap, w);
            w.flush();
            w.close();
        } catch (Exception ignored) { }
    }
}
