/*
 * Decodes and encodes the result of a remote-access change, whose only content is a required flag.
 */
package app.api.adapter

import app.graphql.ChangeRemoteAccessData
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter

/**
 * The result is one Boolean under "changeRemoteAccess", read and written through the same BooleanAdapter
 * adapter.
 */
object ChangeRemoteAccessAdapter : Adapter<ChangeRemoteAccessData> {
    /**
     * Position 0 here is the index that the when branch below matches on.
     */
    val RESPONSE_NAMES = listOf("changeRemoteAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeRemoteAccessData {
        var changeRemoteAccess: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> changeRemoteAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without the key fails here, and the error names the field. Since missingField
        // returns Nothing, the Boolean passed on is non-null.
        if (changeRemoteAccess == null) missingField(reader, "changeRemoteAccess")
        return ChangeRemoteAccessData(changeRemoteAccess)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeRemoteAccessData) {
        writer.name("changeRemoteAccess")
        // Only the key and value are written; the enclosing object is opened and closed by whoever
        // calls toJson.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.changeRemoteAccess)
    }

}
