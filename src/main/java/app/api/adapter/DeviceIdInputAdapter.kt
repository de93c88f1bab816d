/*
 * Converts an object holding only a required deviceId string into UpdateFingerprintScanner and
 * back. UpdateFingerprintScannerAdapter nests it inside an unbuffered object adapter, so this code
 * sees only the keys inside that object.
 */
package app.api.adapter

import app.graphql.UpdateFingerprintScanner
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object DeviceIdInputAdapter : Adapter<UpdateFingerprintScanner> {
  val responseFields = listOf("deviceId")

  /**
   * If deviceId appears twice, selectName returns 0 again and the later value replaces the earlier
   * one.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFingerprintScanner {
    var deviceId: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // deviceId is required, and a missing key throws via missingField.
    return UpdateFingerprintScanner(
        deviceId = deviceId ?: missingField(reader, "deviceId")
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateFingerprintScanner,
  ) {
    val updateFingerprintScanner = value as UpdateFingerprintScanner
    writer.name("deviceId")
    // Writes only deviceId; the caller's object adapter emits the surrounding braces.
    StringAdapter.toJson(
        writer,
        customScalarAdapters,
        updateFingerprintScanner.deviceId
    )
  }
}
