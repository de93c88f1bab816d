/*
 * Converts between RemoveUserData and a JSON object with one required Boolean field, "removeUser".
 * It reads with the same loop-then-check steps as the other single-field adapters here.
 */
package app.api.adapter

import app.graphql.RemoveUserData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter

object RemoveUserAdapter : Adapter<RemoveUserData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserData {
        var removeUser: Boolean? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If "removeUser" appears twice, the later value replaces the earlier one before
                // the loop ends.
                0 -> removeUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // A false result is kept as is; only an absent field reaches missingField.
            return RemoveUserData(removeUser = removeUser ?: missingField(reader, "removeUser"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserData) {
        writer.name("removeUser")
        // The output is only the name and the value, placed inside an object the caller has
        // already opened.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.removeUser)

    }

    val RESPONSE_NAMES = listOf("removeUser")
}
