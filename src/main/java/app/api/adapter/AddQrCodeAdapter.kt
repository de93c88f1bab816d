/*
 * Maps a mutation response whose only field, addQrCode, is a required boolean. fromJson scans the
 * object until selectName stops matching. toJson writes the single key and expects the caller to
 * have opened the enclosing object.
 */
package app.api.adapter

import app.graphql.AddQrCodeData
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AddQrCodeAdapter : Adapter<AddQrCodeData> {
  val responseFields = listOf("addQrCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddQrCodeData {
    var addQrCode: Boolean? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> addQrCode = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
        else -> break
      }
    }
    // Passed positionally as AddQrCodeData's first argument; a missing key makes missingField
    // throw rather than return.
    return AddQrCodeData(
        addQrCode ?: missingField(reader, "addQrCode"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddQrCodeData) {
    val addQrCodeData = value
    writer.name("addQrCode")
    BooleanAdapter.toJson(writer, customScalarAdapters, addQrCodeData.addQrCode)
  }
}
