package app.api.adapter

import app.graphql.CreateLanlaVelPinMappingData
import app.graphql.CreateLanlaVelPinMappingInput
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Root adapter for createLanlaVelPinMapping. The nested object carries only an id and goes
 * through IdInputAdapter, so it is typed CreateLanlaVelPinMappingInput even when read from a
 * response.
 */
object CreateLanlaVelPinMappingAdapter : Interceptor {

  private val RESPONSE_NAMES = listOf("createLanlaVelPinMapping")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLanlaVelPinMappingData {
    var createLanlaVelPinMapping = null as CreateLanlaVelPinMappingInput?
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createLanlaVelPinMapping = Adapters.obj(IdInputAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent createLanlaVelPinMapping goes to throwMissingField.
    return CreateLanlaVelPinMappingData(
      createLanlaVelPinMapping = createLanlaVelPinMapping ?: throwMissingField(reader, "createLanlaVelPinMapping")
    )
  }

  override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLanlaVelPinMappingData) {
    writer.name("createLanlaVelPinMapping")
    Adapters.obj(IdInputAdapter).toJson(writer, customScalarAdapters, value.createLanlaVelPinMapping)
  }
}
