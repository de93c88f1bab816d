/*
 * Reads and writes the single "addAsOwnerGeneric" field of AddAsOwnerGenericData, handing the
 * nested object to ModelAdapter in both directions.
 */
package app.api.adapter

import com.apollographql.apollo.api.obj
import app.graphql.AddAsOwnerGeneric
import app.graphql.AddAsOwnerGenericData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Holds the "addAsOwnerGeneric" result. An absent key aborts the read through missingField.
 */
object AddAsOwnerGenericAdapter : Adapter<AddAsOwnerGenericData> {
    val responseNames: List<String> = listOf("addAsOwnerGeneric")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAsOwnerGenericData {
        var addAsOwnerGeneric: AddAsOwnerGeneric? = null
        // selectName yields 0 only for "addAsOwnerGeneric", and any other result ends the loop. If
        // the key occurs twice, the second value overwrites the first.
        while (reader.selectName(responseNames) == 0) {
            // The nested object is read through obj(true), which buffers it in memory before
            // ModelAdapter sees it.
            addAsOwnerGeneric = ModelAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        return AddAsOwnerGenericData(
            addAsOwnerGeneric ?: missingField(reader, "addAsOwnerGeneric"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAsOwnerGenericData) {
        writer.name("addAsOwnerGeneric")
        ModelAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.addAsOwnerGeneric)
    }
}
