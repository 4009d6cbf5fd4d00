// Stand-in for Fabric Loader's ModInitializer: the `main` entry point that the host runs at start.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
