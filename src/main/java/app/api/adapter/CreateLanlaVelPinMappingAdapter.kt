package app.api.adapter

import app.graphql.CreateLanlaVelPinMappingData
import app.graphql.CreateLanlaVelPinMapping as CreateLanlaVelPinMappingInput
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Root adapter for createLanlaVelPinMapping. The nested object carries only an id and goes
 * through IdInputAdapter, so it is typed CreateLanlaVelPinMappingInput even when read from a
 * response.
 */
object CreateLanlaVelPinMappingAdapter : Adapter<CreateLanlaVelPinMappingData> {

  private val RESPONSE_NAMES = listOf("createLanlaVelPinMapping")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLanlaVelPinMappingData {
    var createLanlaVelPinMapping = null as CreateLanlaVelPinMappingInput?
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createLanlaVelPinMapping = IdInputAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent createLanlaVelPinMapping goes to missingField.
    return CreateLanlaVelPinMappingData(
      createLanlaVelPinMapping = createLanlaVelPinMapping ?: missingField(reader, "createLanlaVelPinMapping")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLanlaVelPinMappingData) {
    writer.name("createLanlaVelPinMapping")
    IdInputAdapter.obj().toJson(writer, customScalarAdapters, value.createLanlaVelPinMapping)
  }
}
