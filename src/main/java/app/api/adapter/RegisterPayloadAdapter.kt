/*
 * Builds Register in two passes over one JSON object. A name loop keeps only "__typename", then a
 * rewind lets AccountFieldsAdapter read the account fields from the start of the same object.
 * RegisterAdapter supplies the buffered reader this needs through obj(true).
 */
package app.api.adapter

import com.apollographql.apollo.api.StringAdapter
import app.device.AccountFieldsAdapter
import app.graphql.Register
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object RegisterPayloadAdapter : Adapter<Register> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Register {
        var __typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // After the rewind, AccountFieldsAdapter starts at the first field again. The first pass
        // does not narrow what it sees, so "__typename" is visible to it as well.
        val accountFields = AccountFieldsAdapter.fromJson(reader, customScalarAdapters)
        // A missing "__typename" is reported only after AccountFieldsAdapter has finished reading.
        return Register(
            typename = __typename ?: missingField(reader, "__typename"),
            accountFields = accountFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Register) {
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // The account fields are written into the same object right after "__typename", the
        // inverse of the two read passes.
        AccountFieldsAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
