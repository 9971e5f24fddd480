// A plain stand-in for Fabric Loader's entrypoint interface; the loader is not rebuilt.
package net.fabricmc.api

interface ModInitializer {
    fun onInitialize()
}
