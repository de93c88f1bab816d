package app.database.dao

import app.callbacks.DatabaseCallback
import app.callbacks.DatabaseConfig
import app.json.ElementLambda
import app.json.text.appendKey
import app.serialization.DescriptorSupplier
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

/*
 * LIBRARY COPY (stays out of the build): the kinds of app.database.dao.DatabaseQueryFunction
 * that the minifier filled with library lambdas, unchanged: kind 18 is kotlinx.serialization's
 * JsonElementSerializer descriptor builder (buildSerialDescriptor("JsonElement") elements),
 * kind 19 is JsonObject.toString's entry formatter (key, colon, value), kind 20 is Room's
 * RoomDatabase.createOpenHelper default (throws NotImplementedError; its DatabaseCallback
 * constructor with it). The project's own kinds stay in DatabaseQueryFunction.kt.
 */
class DatabaseQueryFunctionLibraryKinds(val kind: Int) : (Any?) -> Any?
{

    constructor(callback: DatabaseCallback) : this(20)

    /**
     * Adds one element per JsonElement subtype to the descriptor.
     */
    private fun buildJsonElementDescriptor(builder: Any?): Any? {
        // Anything but a ClassSerialDescriptorBuilder throws before any element is added.
        builder as ClassSerialDescriptorBuilder
        // Elements are indexed in the order they are added, from 0 for JsonPrimitive to 4 for
        // JsonArray, so reordering these calls changes the descriptor.
        builder.element("JsonPrimitive", ElementLambda(DescriptorSupplier(15)))
        builder.element("JsonNull", ElementLambda(DescriptorSupplier(16)))
        builder.element("JsonLiteral", ElementLambda(DescriptorSupplier(17)))
        builder.element("JsonObject", ElementLambda(DescriptorSupplier(18)))
        builder.element("JsonArray", ElementLambda(DescriptorSupplier(19)))
        // Unit is returned because invoke must always yield a value.
        return Unit
    }

    override fun invoke(p1: Any?): Any? =
        when(kind) {
            18 -> buildJsonElementDescriptor(p1)
            // The key is written, then a colon, then the value's string form, with no space in
            // between. Because of type erasure, the cast checks only Map.Entry at run time, not
            // the key and value types.
            19 -> (p1 as Map.Entry<String, JsonElement>).let { (key, value) -> StringBuilder().apply {
                appendKey(key);append(':');append(value)
            } }.toString()
            20 -> {
                p1 as DatabaseConfig
                throw NotImplementedError()
            }
            else -> throw IllegalArgumentException()
        }
}
