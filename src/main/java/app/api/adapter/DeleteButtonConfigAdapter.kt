/*
 * Parses and writes the delete button config result, the object {"deleteButtonConfig": boolean},
 * under the alias DeleteButtonConfigMutation. The read loop fills one nullable local, and the
 * constructor call turns it into a required value.
 */
package app.api.adapter

import app.graphql.DeleteButtonConfigData as DeleteButtonConfigMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeleteButtonConfigAdapter : Adapter<DeleteButtonConfigMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteButtonConfigMutation {
        var deleteButtonConfig: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only key handled. Any other selectName result stops the loop, and
                // a repeated key keeps its last value.
                0 -> deleteButtonConfig = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key throws through missingField, so the result is never built with a guessed
        // true or false.
        return DeleteButtonConfigMutation(
            deleteButtonConfig = deleteButtonConfig ?: missingField(reader, "deleteButtonConfig")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteButtonConfigMutation) {
        writer.name("deleteButtonConfig")
        // Writes the key and value only; the surrounding braces come from whatever wraps this
        // adapter.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteButtonConfig)
    }

    val RESPONSE_NAMES = listOf("deleteButtonConfig")
}
