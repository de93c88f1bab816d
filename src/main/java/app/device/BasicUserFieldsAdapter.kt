/*
 * Reads and writes BasicUserFields as JSON through companion functions, mapping id, firstName and
 * lastName to Strings. fromJson fills a local for each name as it arrives and builds the object
 * only once all three are set. write emits the same three keys.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

abstract class BasicUserFieldsAdapter : Adapter<BasicUserFields> {

    companion object {
        /**
         * Positions here must match the when branches in fromJson; for example "lastName" is index
         * 2.
         */
        private val RESPONSE_NAMES = listOf(
            "id",
            "firstName",
            "lastName"
        )

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicUserFields {
            var id: String? = null
            var firstName: String? = null
            var lastName: String? = null
            // Key order in the input does not matter, and any result other than 0, 1 or 2 stops
            // reading.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A key that never arrived stops the read here through missingField, so input with
            // only id and firstName never reaches the constructor.
            if (id == null) missingField(reader, "id")
            if (firstName == null) missingField(reader, "firstName")
            if (lastName == null) missingField(reader, "lastName")
            return BasicUserFields(id, firstName, lastName)
        }

        /** Writes the three fields in the order fromJson reads them. */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicUserFields) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        }
    }
}
