/*
 * Converts a logout result, a single required Boolean under "logout", between JSON and LogoutData.
 */
package app.api.adapter

import app.graphql.LogoutData
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter

object LogoutAdapter : Adapter<LogoutData> {
    val RESPONSE_NAMES = listOf("logout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutData {
        var logout: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> logout = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A result without the key fails here and the error names it. Because missingField returns
        // Nothing, logout is a plain Boolean after this line.
        if (logout == null) missingField(reader, "logout")
        return LogoutData(logout)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutData) {
        // Only the name and value are written; whoever calls toJson supplies the enclosing object
        // braces.
        writer.name("logout")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.logout)
    }

}
