package app.api.adapter

import app.graphql.DeviceData
import app.graphql.UserAccessData
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.obj
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Reads the device field into DeviceData via AccessUsersAdapter2.
 */
object DeviceFieldAdapter : Interceptor {
  val responseFields = listOf("device")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var device: UserAccessData? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // The flag passed to obj here is false, the same as in dispatch, so keep the two calls in
        // step.
        0 -> device =
            obj(AccessUsersAdapter2, false).resolve(reader, customScalarAdapters) as UserAccessData
        else -> break
      }
    }
    // device is required, and its absence throws.
    return DeviceData(device = device ?: throwMissingField(reader, "device"))
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val deviceData = value as DeviceData
    writer.name("device")
    obj(AccessUsersAdapter2, false).dispatch(
        writer,
        customScalarAdapters,
        deviceData.device
    )
  }
}
