// Stand-in for Fabric Loader: the main entrypoint of a mod. Not the loader's code.
package net.fabricmc.api;

public interface ModInitializer {

    void onInitialize();
}
