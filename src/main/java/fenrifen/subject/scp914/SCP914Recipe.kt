/*
 * Defines a two-way, single-slot conversion recipe. An item in slot 0 that matches source yields
 * output. An item that matches only target yields reverseOutput. Either way, the result's count is
 * multiplied by the input stack's count. The companion creates the recipe type and two serializers
 * when the class first loads. Serializer reads ingredient and stack objects from JSON and moves
 * recipes through a buffer. SimpleSerializer builds a swap recipe from two item id strings.
 */
package fenrifen.subject.scp914

import com.google.gson.JsonObject

import net.minecraft.class_1263
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1860
import net.minecraft.class_1865
import net.minecraft.class_1869
import net.minecraft.class_1937
import net.minecraft.class_2378
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_3956
import net.minecraft.class_5455
import net.minecraft.class_7923

import fenrifen.util.id

data class SCP914Recipe(
    private val id: class_2960,
    val source: class_1856,
    val target: class_1856,
    val output: class_1799,
    val reverseOutput: class_1799
) : class_1860<class_1263> {
    companion object {
        val TYPE: class_3956<SCP914Recipe> = class_3956.method_17726("fenrifen:scp914_processing")

        val SERIALIZER: Serializer =
            class_2378.method_10230(class_7923.field_41189, id("scp914_processing"), Serializer())

        val SIMPLE_SERIALIZER =
            class_2378.method_10230(class_7923.field_41189, id("scp914_processing_simple"), SimpleSerializer())
    }

    /**
     * Slot 0 passes method_8115 when either source or target accepts it.
     */
    private val matcher = source.or(target)

    override fun method_8114() = id
    override fun method_8110(registryManager: class_5455) = output
    override fun method_8115(inventory: class_1263, world: class_1937) = matcher
        .test(inventory.method_5438(0))

    override fun method_8116(inventory: class_1263, registryManager: class_5455): class_1799 {
        val input = inventory.method_5438(0)
        // Inputs matching the source use the forward output, anything else the reverse one
        val result =
            if (source.method_8093(input)) output.method_7972() else reverseOutput.method_7972()
        // For example, if output holds 2 items and slot 0 holds 3, the result holds 6. An empty
        // slot gives a count of 0.
        result.method_7939(result.method_7947() * input.method_7947())
        return result
    }

    override fun method_8113(width: Int, height: Int): Boolean {
        // Only a 1x1 grid fits, which matches the single slot read by method_8115 and method_8116.
        return width * height == 1
    }

    override fun method_8119(): Serializer = SERIALIZER
    override fun method_17716(): class_3956<SCP914Recipe> = TYPE

    open class Serializer : class_1865<SCP914Recipe> {
        override fun method_8121(id: class_2960, json: JsonObject): SCP914Recipe {
            val sourceIngredient = class_1856.method_52177(json.get("source"))
            val targetIngredient = class_1856.method_52177(json.get("target"))
            val output = class_1869.method_35228(json.getAsJsonObject("output"))
            val reverseOutput = class_1869.method_35228(json.getAsJsonObject("reverse_output"))
            return SCP914Recipe(id, sourceIngredient, targetIngredient, output, reverseOutput)
        }

        /**
         * Fields are read in the same order method_8124 writes them: source, target, output,
         * reverseOutput. Changing the order on either side breaks the other.
         */
        override fun method_8122(id: class_2960, buffer: class_2540): SCP914Recipe {
            val sourceIngredient = class_1856.method_8086(buffer)
            val targetIngredient = class_1856.method_8086(buffer)
            val output = buffer.method_10819()
            val reverseOutput = buffer.method_10819()
            return SCP914Recipe(id, sourceIngredient, targetIngredient, output, reverseOutput)
        }

        override fun method_8124(buffer: class_2540, recipe: SCP914Recipe) {
            recipe.source.method_8088(buffer)
            recipe.target.method_8088(buffer)
            buffer.method_10793(recipe.output)
            buffer.method_10793(recipe.reverseOutput)
        }
    }

    open class SimpleSerializer : Serializer() {
        override fun method_8121(id: class_2960, json: JsonObject): SCP914Recipe {
            // Both fields must be plain string ids. Each resolved item becomes a one-item
            // ingredient, and the outputs are swapped so that target is produced from source and
            // source from target.
            val source: class_1792 = class_7923.field_41178.method_10223(class_2960(json.get("source").asString))
            val target: class_1792 = class_7923.field_41178.method_10223(class_2960(json.get("target").asString))
            val sourceIngredient = class_1856.method_8091(source)
            val targetIngredient = class_1856.method_8091(target)
            return SCP914Recipe(id, sourceIngredient, targetIngredient, class_1799(target), class_1799(source))
        }
    }
}
