/*
 * Maps the required checkEmail field to a CheckEmailResult by passing its nested object to
 * AvailableAdapter. The obj(false) wrapper opens and closes that inner object around the delegate
 * without buffering it.
 */
package app.api.adapter

import app.graphql.CheckEmailData
import app.graphql.CheckEmailResult
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CheckEmailAdapter: Adapter<CheckEmailData> {
    private val RESPONSE_FIELDS = listOf("checkEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEmailData {
        var checkEmail_: CheckEmailResult? = null
        while (true) {
            checkEmail_ = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> AvailableAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters) as CheckEmailResult
                else -> break
            }
        }
        // If the key never appeared, missingField throws here instead of building CheckEmailData
        // with a null.
        return CheckEmailData(if (null == checkEmail_) missingField(reader, "checkEmail") else checkEmail_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckEmailData) {
        writer.name("checkEmail")
        // This uses the same obj(false) wrapper as fromJson, so the nested object written here has
        // the shape fromJson reads back.
        AvailableAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.checkEmail)
    }
}
