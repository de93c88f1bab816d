/*
 * Maps the "addAsAdmin" field of a response onto AddAsAdminData, passing the nested object to
 * UserAdapter in both directions.
 */
package app.api.adapter

import app.graphql.AddAsAdminData
import app.graphql.AddAsAdmin
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Holds the "addAsAdmin" object, read through UserAdapter. A missing key ends in
 * missingField.
 */
object AddAsAdminAdapter : Adapter<AddAsAdminData> {
    val responseNames: List<String> = listOf("addAsAdmin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAsAdminData {
        var addAsAdmin: AddAsAdmin? = null
        while (reader.selectName(responseNames) == 0) {
            // obj(true) buffers the whole nested object before UserAdapter runs. That buffer is
            // what lets UserAdapter rewind and read the object a second time for its device
            // fragment.
            addAsAdmin = UserAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        return AddAsAdminData(
            addAsAdmin ?: missingField(reader, "addAsAdmin"),
        )
    }

    /**
     * Writes only the name and value and leaves the surrounding object's braces to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAsAdminData) {
        writer.name("addAsAdmin")
        UserAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.addAsAdmin)
    }
}
