package fenrifen

import net.fabricmc.api.ModInitializer

import fenrifen.subject.scp914.SCP914Recipe

class Fenrifen : ModInitializer {
    // Loading the companion registers the recipe type and both serializers.
    override fun onInitialize() {
        // Reading the field is this method's whole job; without it nothing gets registered.
        SCP914Recipe.TYPE
    }
}
