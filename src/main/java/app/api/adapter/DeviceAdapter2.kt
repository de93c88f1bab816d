/*
 * Maps the device response object to DeviceLocationData and hands its nested object to
 * LocationAdapter through obj(), which opens and closes that object around LocationAdapter's reads
 * and writes. The device key is required even though the latitude and longitude inside it may be
 * null.
 */
package app.api.adapter

import app.graphql.DeviceLocation
import app.graphql.DeviceLocationData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object DeviceAdapter2 : Adapter<DeviceLocationData> {

  private val RESPONSE_NAMES = listOf("device")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceLocationData{
    var device = null as DeviceLocation?
    while (true) {
      // Unlisted keys are skipped, and a second device key replaces the value parsed first.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> device = LocationAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent device goes to missingField.
    return DeviceLocationData(
      device = device ?: missingField(reader, "device")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceLocationData){
    writer.name("device")
    LocationAdapter.obj().toJson(writer, customScalarAdapters, value.device)
  }
}
