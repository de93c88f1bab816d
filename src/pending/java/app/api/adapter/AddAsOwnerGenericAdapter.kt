package app.api.adapter

import app.graphql.AddAsOwnerGeneric
import app.graphql.AddAsOwnerGenericData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Holds the "addAsOwnerGeneric" result. An absent key aborts the read through throwMissingField.
 */
object AddAsOwnerGenericAdapter : Interceptor<AddAsOwnerGenericData> {
    val responseNames: List<String> = listOf("addAsOwnerGeneric")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAsOwnerGenericData {
        var addAsOwnerGeneric: AddAsOwnerGeneric? = null
        // A repeated "addAsOwnerGeneric" key overwrites the earlier value. The loop ends once
        // selectName stops returning 0.
        while (reader.selectName(responseNames) == 0) {
            addAsOwnerGeneric = Adapters.adapt(ModelAdapter, true).resolve(reader, customScalarAdapters)
        }
        return AddAsOwnerGenericData(
            addAsOwnerGeneric ?: throwMissingField(reader, "addAsOwnerGeneric"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAsOwnerGenericData) {
        writer.name("addAsOwnerGeneric")
        // Must pass the same adapter and true flag as resolve, or written and read forms diverge.
        Adapters.adapt(ModelAdapter, true)
            .dispatch(writer, customScalarAdapters, value.addAsOwnerGeneric)
    }
}
