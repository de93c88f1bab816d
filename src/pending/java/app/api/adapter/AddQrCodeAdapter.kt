package app.api.adapter

import app.graphql.AddQrCodeData
import app.graphql.model.BooleanAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Reads the addQrCode boolean result into AddQrCodeData.
 */
object AddQrCodeAdapter : Interceptor {
  val responseFields = listOf("addQrCode")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var addQrCode: Boolean? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // If the key repeats, only the last value is kept.
        0 -> addQrCode = BooleanAdapter.resolve(reader, customScalarAdapters) as Boolean
        else -> break
      }
    }
    // A missing addQrCode throws instead of defaulting to false.
    return AddQrCodeData(
        addQrCode = addQrCode ?: throwMissingField(reader, "addQrCode"),
    )
  }

  override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    val addQrCodeData = value as AddQrCodeData
    writer.name("addQrCode")
    BooleanAdapter.dispatch(writer, customScalarAdapters, addQrCodeData.addQrCode)
  }
}
