/*
 * Converts the createDummyUser mutation result, a single required string, between JSON and
 * CreateDummyUserData. The reader loop collects the value under that one key, and the constructor
 * call rejects its absence.
 */
package app.api.adapter

import app.graphql.CreateDummyUserData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

// ---- CreateDummyUser mutation ---------------------------------------------

object CreateDummyUserAdapter : Adapter<CreateDummyUserData> {
    private val RESPONSE_NAMES = listOf("createDummyUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDummyUserData {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only match RESPONSE_NAMES can produce; any other result from
                // selectName ends the loop.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appears, missingField reports `createDummyUser`, the JSON name,
        // not the local's name.
        return CreateDummyUserData(
            id ?: missingField(reader, "createDummyUser"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateDummyUserData) {
        val v = value
        writer.name("createDummyUser")
        // Only a name and a value are written here, so the enclosing JSON object must already be
        // open on writer.
        StringAdapter.toJson(writer, customScalarAdapters, v.createDummyUser)
    }
}
