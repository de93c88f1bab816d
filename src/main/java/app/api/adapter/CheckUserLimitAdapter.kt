/*
 * Turns the checkUserLimit response into CheckUserLimitData and back: fromJson scans the top-level
 * names for the single listed one and hands its object to CanUserBeAddedAdapter, unbuffered, while
 * toJson writes that field back through the same adapter chain.
 */
package app.api.adapter

import app.graphql.CheckUserLimitData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Reads the required checkUserLimit object of CheckUserLimitQuery through CanUserBeAddedAdapter. */
object CheckUserLimitAdapter : Adapter<CheckUserLimitData> {
    private val RESPONSE_NAMES = listOf("checkUserLimit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUserLimitData {
        var checkUserLimit: app.graphql.CanUserBeAddedData? = null
        // The field is required. If the object has no checkUserLimit, the variable stays null and
        // missingField throws. If the name repeats, the last object read wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> checkUserLimit = CanUserBeAddedAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CheckUserLimitData(checkUserLimit ?: missingField(reader, "checkUserLimit"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckUserLimitData) {
        writer.name("checkUserLimit")
        CanUserBeAddedAdapter.obj(false).toJson(writer, customScalarAdapters, value.checkUserLimit)
    }
}
