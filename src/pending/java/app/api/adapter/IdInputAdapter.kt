package app.api.adapter

import app.graphql.CreateLanlaVelPinMappingInput
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Reads and writes a single required string id. It is the nested object under
 * createLanlaVelPinMapping.
 */
object IdInputAdapter : Interceptor {

  private val RESPONSE_NAMES = listOf("id")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLanlaVelPinMappingInput {
    var id = null as kotlin.String?
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without id is handed to throwMissingField.
    return CreateLanlaVelPinMappingInput(
      id = id ?: throwMissingField(reader, "id")
    )
  }

  override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLanlaVelPinMappingInput) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
