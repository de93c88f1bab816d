package app.api.adapter

import app.graphql.UpdateFingerprintScanner
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.StringAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Parses the object holding deviceId into UpdateFingerprintScanner.
 * UpdateFingerprintScannerAdapter uses it for its single field.
 */
object DeviceIdInputAdapter : Interceptor {
  val responseFields = listOf("deviceId")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var deviceId: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> deviceId = StringAdapter.resolve(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // deviceId is required, and a missing key throws via throwMissingField.
    return UpdateFingerprintScanner(
        deviceId = deviceId ?: throwMissingField(reader, "deviceId")
    )
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val updateFingerprintScanner = value as UpdateFingerprintScanner
    writer.name("deviceId")
    // The key is always written, since no field in this object is optional.
    StringAdapter.dispatch(
        writer,
        customScalarAdapters,
        updateFingerprintScanner.deviceId
    )
  }
}
