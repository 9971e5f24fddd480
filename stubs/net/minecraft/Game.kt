// The game's side, a short example: starts the mod, reads a recipe file as a data pack does and
// prints what it crafts from the stack put into slot 0.
package net.minecraft

import com.google.gson.JsonParser
import java.io.File

import fenrifen.Fenrifen

fun main(args: Array<String>) {
    Fenrifen().onInitialize()
    val json = JsonParser.parseString(File(args[0]).readText()).asJsonObject
    @Suppress("UNCHECKED_CAST")
    val recipe = class_7923.field_41189.method_10223(class_2960(json["type"].asString))
        .method_8121(class_2960("example:recipe"), json) as class_1860<class_1263>
    val stack = class_1799(class_7923.field_41178.method_10223(class_2960(args[1])), args[2].toInt())
    val inventory = class_1263 { stack }
    println(if (recipe.method_8115(inventory, class_1937())) recipe.method_8116(inventory, class_5455()) else "no match")
}
