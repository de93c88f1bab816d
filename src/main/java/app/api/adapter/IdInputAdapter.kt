/*
 * Reads the one listed key into CreateLanlaVelPinMappingInput and writes it back under the same
 * name, for use by CreateLanlaVelPinMappingAdapter. It never begins or ends the object itself; the
 * obj() wrapper at the call site does that, so a direct call needs an object already begun on the
 * reader or writer.
 */
package app.api.adapter

import app.graphql.CreateLanlaVelPinMapping as CreateLanlaVelPinMappingInput
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes a single required string id. It is the nested object under
 * createLanlaVelPinMapping.
 */
object IdInputAdapter : Adapter<CreateLanlaVelPinMappingInput> {

  private val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLanlaVelPinMappingInput {
    var id = null as kotlin.String?
    while (true) {
      // selectName skips unlisted keys, and if id appears twice the last value wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without id is handed to missingField.
    return CreateLanlaVelPinMappingInput(
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLanlaVelPinMappingInput) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
