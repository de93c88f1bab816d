/*
 * Reads and writes DeleteFingerprintData, a single Boolean stored under the name
 * deleteFingerprint. fromJson collects the value during a scan of the object's names and then
 * builds the result. toJson emits the name and then the value inside an object that the caller has
 * opened.
 */
package app.api.adapter

import app.graphql.DeleteFingerprintData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeleteFingerprintAdapter : Adapter<DeleteFingerprintData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteFingerprintData {
        var deleteFingerprint: Boolean? = null
        // The scan keeps asking selectName for the next listed name. Any result other than 0 ends
        // it, including the signal that the object has no more names.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteFingerprint = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // When deleteFingerprint was never seen, the variable is still null and missingField
        // raises the error instead of returning.
        return DeleteFingerprintData(deleteFingerprint = deleteFingerprint
            ?: missingField(reader, "deleteFingerprint")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteFingerprintData) {
        writer.name("deleteFingerprint")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteFingerprint)
    }

    val RESPONSE_NAMES = listOf("deleteFingerprint")
}
