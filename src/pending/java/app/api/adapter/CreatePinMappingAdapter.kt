package app.api.adapter

import app.graphql.CreatePinMapping
import app.graphql.CreatePinMappingData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Root adapter for createPinMapping. The nested object is the four-field mapping read by
 * PinMappingAdapter, whose own required-field checks run first.
 */
object CreatePinMappingAdapter : Interceptor {

  private val RESPONSE_NAMES = listOf("createPinMapping")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePinMappingData {
    var createPinMapping = null as CreatePinMapping?
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createPinMapping = Adapters.obj(PinMappingAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent createPinMapping goes to throwMissingField.
    return CreatePinMappingData(
      createPinMapping = createPinMapping ?: throwMissingField(reader, "createPinMapping")
    )
  }

  override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePinMappingData) {
    writer.name("createPinMapping")
    Adapters.obj(PinMappingAdapter).toJson(writer, customScalarAdapters, value.createPinMapping)
  }
}
