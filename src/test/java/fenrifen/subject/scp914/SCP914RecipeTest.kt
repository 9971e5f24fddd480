/*
 * Checks the recipe against the stub game. Each test turns JSON into a recipe through the
 * serializer registered under its "type" id. It then crafts from an inventory whose every slot
 * holds three of one item and compares the printed stack. The full form is checked in both
 * directions, for grid size and for type. The simple form is checked after a round trip through a
 * packet buffer.
 */
package fenrifen.subject.scp914

import com.google.gson.JsonParser
import io.netty.buffer.Unpooled
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

import net.minecraft.*

import fenrifen.Fenrifen

class SCP914RecipeTest {
    private fun read(json: String): SCP914Recipe {
        // Only loads the recipe companion, so running it again before each read does no harm.
        Fenrifen().onInitialize()
        val recipe = JsonParser.parseString(json).asJsonObject
        val serializer = class_7923.field_41189.method_10223(class_2960(recipe["type"].asString))
        return serializer.method_8121(class_2960("test"), recipe) as SCP914Recipe
    }

    private fun craft(recipe: SCP914Recipe, item: String): String {
        val inventory = class_1263 { class_1799(class_7923.field_41178.method_10223(class_2960(item)), 3) }
        // Result counts below are the recipe's count times the three held. For example, output
        // count 2 from three stone gives 6, and reverse output count 1 from three gravel gives 3.
        return if (recipe.method_8115(inventory, class_1937())) "${recipe.method_8116(inventory, class_5455())}" else "no match"
    }

    @Test
    fun fullRecipeCraftsBothWays() {
        val recipe = read("""{"type":"fenrifen:scp914_processing","source":{"item":"stone"},"target":[{"item":"sand"},
            {"item":"gravel"}],"output":{"item":"cobblestone","count":2},"reverse_output":{"item":"stone"}}""")
        assertEquals("6 minecraft:cobblestone", craft(recipe, "stone"))
        // Any target entry matches in reverse, so gravel, the second target, turns back into
        // stone.
        assertEquals("3 minecraft:stone", craft(recipe, "gravel"))
        assertEquals("no match", craft(recipe, "cobblestone"))
        // Only a 1 by 1 grid fits.
        assertTrue(recipe.method_8113(1, 1) && !recipe.method_8113(1, 2))
        assertSame(class_7923.field_41188.method_10223(class_2960("fenrifen:scp914_processing")), recipe.method_17716())
    }

    @Test
    fun simpleRecipeSyncsToClient() {
        // Source and target are bare id strings with no count, so each direction gives one per
        // held item.
        val sent = read("""{"type":"fenrifen:scp914_processing_simple","source":"stone","target":"sand"}""")
        val buffer = class_2540(Unpooled.buffer())
        sent.method_8119().method_8124(buffer, sent)
        // Reads back under the sent recipe's id from the same buffer. The client copy must still
        // craft both ways.
        val recipe = sent.method_8119().method_8122(sent.method_8114(), buffer)
        assertEquals("3 minecraft:sand", craft(recipe, "stone"))
        assertEquals("3 minecraft:stone", craft(recipe, "sand"))
    }
}
