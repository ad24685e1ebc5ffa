// Stand-in for Fabric Loader: the config folder under the game directory (the working directory,
// as a launcher has it), and the start of the mods on the classpath. Not the loader's code.
package net.fabricmc.loader.api;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import net.fabricmc.api.ModInitializer;

public class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of("config").toAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Calls onInitialize on each class that a fabric.mod.json on the classpath names under
    // entrypoints "main", as the loader does at start.
    public void startMods() throws Exception {
        for(URL modJson : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            try(var r = new InputStreamReader(modJson.openStream(), StandardCharsets.UTF_8)) {
                var main = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main");
                for(var entry : main)
                    ((ModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }
}
