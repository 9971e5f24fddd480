package fenrifen.util

import net.minecraft.class_2960

/**
 * The mod's identifier for a path, in the `fenrifen` namespace.
 */
fun id(path: String) = class_2960("fenrifen", path)
