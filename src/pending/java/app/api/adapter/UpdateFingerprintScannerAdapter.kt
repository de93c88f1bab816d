package app.api.adapter

import app.graphql.UpdateFingerprintScanner
import app.graphql.UpdateFingerprintScannerData
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.obj
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Wraps the single updateFingerprintScanner object of the mutation result in
 * UpdateFingerprintScannerData.
 */
object UpdateFingerprintScannerAdapter : Interceptor {
  val responseFields = listOf("updateFingerprintScanner")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var updateFingerprintScanner: UpdateFingerprintScanner? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // The flag passed to obj here is false, and dispatch uses the same flag. Keep both calls
        // in step so written JSON reads back the same way.
        0 ->
            updateFingerprintScanner =
                obj(DeviceIdInputAdapter, false).resolve(reader, customScalarAdapters)
                    as UpdateFingerprintScanner
        else -> break
      }
    }

    // The value is null when the key never appeared, and throwMissingField then aborts rather than
    // building an incomplete result.
    return UpdateFingerprintScannerData(
        updateFingerprintScanner = updateFingerprintScanner
                                       ?: throwMissingField(reader, "updateFingerprintScanner"))
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val updateFingerprintScannerData = value as UpdateFingerprintScannerData
    writer.name("updateFingerprintScanner")
    obj(DeviceIdInputAdapter, false).dispatch(
        writer,
        customScalarAdapters,
        updateFingerprintScannerData.updateFingerprintScanner
    )
  }
}
