/*
 * Converts an object holding one id string to UpdateButtonConfigId and back. fromJson requires id,
 * and toJson writes just that pair, leaving the braces to a surrounding wrapper.
 */
package app.api.adapter

import app.graphql.UpdateButtonConfigId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdWrapperAdapter : Adapter<UpdateButtonConfigId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateButtonConfigId {
        var id: String? = null
        while (true) {
            // Index 0 stores the string. Any other result ends the loop, and a second id replaces
            // the first.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when id is absent, so the value always carries a string.
        return UpdateButtonConfigId(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateButtonConfigId) {
        writer.name("id")
        // Writes id as a JSON string, the form fromJson reads back.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
}
