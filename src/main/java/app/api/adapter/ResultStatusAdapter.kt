/*
 * Converts the result of an auth-code check between JSON and CheckAuthCodeResult. The result has a
 * required "success" flag and an optional "message" string.
 */
package app.api.adapter

import app.graphql.CheckAuthCodeResult
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter

object ResultStatusAdapter : Adapter<CheckAuthCodeResult> {
    val RESPONSE_NAMES = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAuthCodeResult {
        var success: Boolean? = null
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null, and a missing key also leaves message
                // null.
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only success is checked. For example, {"success": true} with no message parses to
        // success = true and message = null.
        if (success == null) missingField(reader, "success")
        return CheckAuthCodeResult(
            message = message,
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAuthCodeResult) {
        writer.name("success")
        // Both keys are always written, and "message" is written as JSON null when the value is
        // null, so the output always has two entries.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
