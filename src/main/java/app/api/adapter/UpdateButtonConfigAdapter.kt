/*
 * Converts the updateButtonConfig response object to and from UpdateButtonConfigData, with the
 * nested object parsed and written by IdWrapperAdapter through obj(), and missingField called when
 * the key is absent.
 */
package app.api.adapter

import app.graphql.UpdateButtonConfigData
import app.graphql.UpdateButtonConfigId
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UpdateButtonConfigAdapter : Adapter<UpdateButtonConfigData> {

  private val RESPONSE_NAMES = listOf("updateButtonConfig")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateButtonConfigData{
    var updateButtonConfig = null as UpdateButtonConfigId?
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() begins the nested object before IdWrapperAdapter reads it and ends it afterwards,
        // which leaves the reader ready for the next key of this object.
        0 -> updateButtonConfig = IdWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent updateButtonConfig is handed to missingField.
    return UpdateButtonConfigData(
      updateButtonConfig = updateButtonConfig ?: missingField(reader, "updateButtonConfig")
    )
  }

  /**
   * Writes one name and delegates its value, so an enclosing object must already be open on
   * writer, since no beginObject is called here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateButtonConfigData){
    writer.name("updateButtonConfig")
    IdWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.updateButtonConfig)
  }
}
