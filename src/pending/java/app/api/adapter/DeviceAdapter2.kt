package app.api.adapter

import app.graphql.DeviceLocation
import app.graphql.DeviceLocationData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Wraps the device field. The device object is required, but LocationAdapter treats both its
 * coordinates as optional.
 */
object DeviceAdapter2 : Interceptor {

  private val RESPONSE_NAMES = listOf("device")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceLocationData{
    var device = null as DeviceLocation?
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> device = Adapters.obj(LocationAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent device goes to throwMissingField.
    return DeviceLocationData(
      device = device ?: throwMissingField(reader, "device")
    )
  }

  override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceLocationData){
    writer.name("device")
    Adapters.obj(LocationAdapter).toJson(writer, customScalarAdapters, value.device)
  }
}
