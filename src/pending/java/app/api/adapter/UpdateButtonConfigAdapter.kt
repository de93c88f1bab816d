package app.api.adapter

import app.graphql.UpdateButtonConfigData
import app.graphql.UpdateButtonConfigId
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Root adapter for updateButtonConfig. The nested object is read and written by IdWrapperAdapter
 * as UpdateButtonConfigId.
 */
object UpdateButtonConfigAdapter : Interceptor {

  private val RESPONSE_NAMES = listOf("updateButtonConfig")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateButtonConfigData{
    var updateButtonConfig = null as UpdateButtonConfigId?
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateButtonConfig = Adapters.obj(IdWrapperAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent updateButtonConfig is handed to throwMissingField.
    return UpdateButtonConfigData(
      updateButtonConfig = updateButtonConfig ?: throwMissingField(reader, "updateButtonConfig")
    )
  }

  override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateButtonConfigData){
    writer.name("updateButtonConfig")
    Adapters.obj(IdWrapperAdapter).toJson(writer, customScalarAdapters, value.updateButtonConfig)
  }
}
