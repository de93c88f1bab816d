/*
 * Handles the fingerprint-scanner mutation response wrapper. Its single required
 * updateFingerprintScanner field holds an object whose deviceId DeviceIdInputAdapter decodes. Both
 * directions wrap that adapter with obj(false), so the inner object is read and written in one
 * streaming pass. obj handles the braces and DeviceIdInputAdapter handles only the deviceId key.
 */
package app.api.adapter

import app.graphql.UpdateFingerprintScanner
import app.graphql.UpdateFingerprintScannerData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateFingerprintScannerAdapter : Adapter<UpdateFingerprintScannerData> {
  val responseFields = listOf("updateFingerprintScanner")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFingerprintScannerData {
    var updateFingerprintScanner: UpdateFingerprintScanner? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 ->
            updateFingerprintScanner =
                DeviceIdInputAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    as UpdateFingerprintScanner
        else -> break
      }
    }

    // The value is null when the key never appeared, and missingField then aborts rather than
    // building an incomplete result.
    return UpdateFingerprintScannerData(
        updateFingerprintScanner = updateFingerprintScanner
                                       ?: missingField(reader, "updateFingerprintScanner"))
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateFingerprintScannerData,
  ) {
    val updateFingerprintScannerData = value as UpdateFingerprintScannerData
    writer.name("updateFingerprintScanner")
    DeviceIdInputAdapter.obj(false).toJson(
        writer,
        customScalarAdapters,
        updateFingerprintScannerData.updateFingerprintScanner
    )
  }
}
