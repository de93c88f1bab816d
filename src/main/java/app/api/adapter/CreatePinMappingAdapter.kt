/*
 * Reads and writes the createPinMapping response object, whose one required key holds a nested
 * object parsed by PinMappingAdapter. obj() opens and closes that nested object, so
 * PinMappingAdapter only sees its own keys, and toJson writes the same key followed by the object.
 */
package app.api.adapter

import app.graphql.CreatePinMapping
import app.graphql.CreatePinMappingData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object CreatePinMappingAdapter : Adapter<CreatePinMappingData> {

  private val RESPONSE_NAMES = listOf("createPinMapping")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePinMappingData {
    var createPinMapping = null as CreatePinMapping?
    while (true) {
      // Keys other than createPinMapping are skipped, and the loop ends once none are left.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createPinMapping = PinMappingAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent createPinMapping goes to missingField.
    return CreatePinMappingData(
      createPinMapping = createPinMapping ?: missingField(reader, "createPinMapping")
    )
  }

  /**
   * Only the name and value are written, so an enclosing object must already be open on writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePinMappingData) {
    writer.name("createPinMapping")
    PinMappingAdapter.obj().toJson(writer, customScalarAdapters, value.createPinMapping)
  }
}
