/*
 * Converts the changeAccessLevel mutation result, a single required boolean, between JSON and
 * ChangeAccessLevelData. fromJson scans the object's keys through selectName and stores the value
 * when the key matches. Only after the loop does it check that the key was seen. toJson writes the
 * same key back, so reading its output gives an equal value.
 */
package app.api.adapter

import app.graphql.ChangeAccessLevelData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter

/**
 * Adapter for the `ChangeAccessLevel` mutation response.
 *
 * Maps the response to [ChangeAccessLevelData].
 */
object ChangeAccessLevelAdapter : Adapter<ChangeAccessLevelData> {
    private val RESPONSE_NAMES = listOf("changeAccessLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAccessLevelData {
        var changeAccessLevel: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> changeAccessLevel = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A JSON false still leaves the local non-null, so only an absent key reaches
        // missingField, which throws.
        return ChangeAccessLevelData(
            changeAccessLevel ?: missingField(reader, "changeAccessLevel"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAccessLevelData) {
        val v = value
        writer.name("changeAccessLevel")
        BooleanAdapter.toJson(writer, customScalarAdapters, v.changeAccessLevel)
    }
}
