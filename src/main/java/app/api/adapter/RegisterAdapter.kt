/*
 * Reads and writes RegisterData, whose required "register" object is handled by
 * RegisterPayloadAdapter.
 */
package app.api.adapter

import com.apollographql.apollo.api.obj
import app.graphql.Register
import app.graphql.RegisterData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object RegisterAdapter : Adapter<RegisterData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterData {
        var register: Register? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object because RegisterPayloadAdapter rewinds over
                // it to read the account fields after "__typename". With obj(false), that rewind
                // would have no buffered object to go back over.
                0 -> register = RegisterPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // A response without "register" reaches missingField.
            return RegisterData(register = register ?: missingField(reader, "register"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterData) {
        writer.name("register")
        // On write, the wrapper opens and closes the "register" object around the fields that
        // RegisterPayloadAdapter writes.
        RegisterPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.register)

    }

    val RESPONSE_NAMES = listOf("register")
}
