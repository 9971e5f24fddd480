// A plain stand-in for the parts of Minecraft that the mod calls, under their intermediary names;
// the game itself is not rebuilt here.
package net.minecraft

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.netty.buffer.ByteBuf
import java.util.function.Predicate

data class class_2960(val namespace: String, val path: String) {
    /**
     * Accepts any characters, unlike the game's identifier, which throws on characters not allowed
     * in a namespace or path.
     */
    constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))

    override fun toString() = "$namespace:$path"
}

class class_2378<T> {
    private val entries = LinkedHashMap<class_2960, T>()

    /**
     * Throws for an id that was never registered, unlike the game's registry lookup. That gives
     * null, or the default entry for a defaulted registry such as items.
     */
    fun method_10223(id: class_2960): T = entries.getValue(id)
    fun idOf(entry: T) = entries.keys.elementAt(rawIdOf(entry))
    fun rawIdOf(entry: T) = entries.values.indexOf(entry)
    fun byRawId(rawId: Int) = entries.values.elementAt(rawId)

    companion object {
        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T) =
            entry.also { registry.entries[id] = it }
    }
}

object class_7923 {
    val field_41178 = class_2378<class_1792>().apply {
        listOf("stone", "cobblestone", "gravel", "sand")
            .forEach { class_2378.method_10230(this, class_2960("minecraft", it), class_1792()) }
    }
    val field_41188 = class_2378<class_3956<*>>()
    val field_41189 = class_2378<class_1865<*>>()
}

class class_1792

class class_1799(val item: class_1792, private var count: Int = 1) {
    fun method_7972() = class_1799(item, count)
    fun method_7947() = count
    fun method_7939(count: Int) { this.count = count }

    override fun toString() = "$count ${class_7923.field_41178.idOf(item)}"
}

fun interface class_1263 {
    fun method_5438(slot: Int): class_1799
}

class class_1937
class class_5455

private fun itemOf(json: JsonObject) = class_7923.field_41178.method_10223(class_2960(json["item"].asString))

class class_1856(private val items: List<class_1792>) : Predicate<class_1799> {
    fun method_8093(stack: class_1799) = stack.item in items
    override fun test(stack: class_1799) = method_8093(stack)
    fun method_8088(buffer: class_2540) {
        buffer.buf.writeInt(items.size)
        items.forEach { buffer.method_10793(class_1799(it)) }
    }

    companion object {
        fun method_8091(vararg items: class_1792) = class_1856(items.toList())
        fun method_52177(json: JsonElement) =
            class_1856((if (json.isJsonArray) json.asJsonArray else listOf(json)).map { itemOf(it.asJsonObject) })
        fun method_8086(buffer: class_2540) = class_1856(List(buffer.buf.readInt()) { buffer.method_10819().item })
    }
}

object class_1869 {
    fun method_35228(json: JsonObject) = class_1799(itemOf(json), json["count"]?.asInt ?: 1)
}

class class_2540(val buf: ByteBuf) {
    fun method_10793(stack: class_1799) {
        buf.writeInt(class_7923.field_41178.rawIdOf(stack.item)).writeInt(stack.method_7947())
    }

    fun method_10819() = class_1799(class_7923.field_41178.byRawId(buf.readInt()), buf.readInt())
}

interface class_1860<C : class_1263> {
    fun method_8114(): class_2960
    fun method_8110(registryManager: class_5455): class_1799
    fun method_8115(inventory: C, world: class_1937): Boolean
    fun method_8116(inventory: C, registryManager: class_5455): class_1799
    fun method_8113(width: Int, height: Int): Boolean
    fun method_8119(): class_1865<*>
    fun method_17716(): class_3956<*>
}

interface class_1865<T> {
    fun method_8121(id: class_2960, json: JsonObject): T
    fun method_8122(id: class_2960, buffer: class_2540): T
    fun method_8124(buffer: class_2540, recipe: T)
}

class class_3956<T> {
    companion object {
        fun <T> method_17726(id: String) =
            class_2378.method_10230(class_7923.field_41188, class_2960(id), class_3956<T>())
    }
}
