package app.graphql.scalar

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.json.writeAny
import org.json.JSONArray
import org.json.JSONObject

/**
 * Adapter of the backend's JSONObject custom scalar, registered on the Apollo client for [type]:
 * a JSON object value read into an org.json JSONObject and written back as the same JSON object.
 */
class JSONObjectAdapter : Adapter<JSONObject> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONObject {
        return JSONObject(reader.readAny() as Map<*, *>)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONObject) {
        writer.writeAny(toPlain(value))
    }

    // org.json values as the maps, lists and scalars that writeAny takes; JSONObject.NULL is null.
    private fun toPlain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { toPlain(value.opt(it)) }
        is JSONArray -> (0 until value.length()).map { toPlain(value.opt(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    companion object {
        val type: CustomScalarType = CustomScalarType("JSONObject", "org.json.JSONObject")
    }
}
