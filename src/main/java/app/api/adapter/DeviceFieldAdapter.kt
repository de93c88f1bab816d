/*
 * Handles a response wrapper with one required device field, which AccessUsersAdapter2 reads and
 * which is stored as UserAccessData. Reading goes through resolve and writing through dispatch,
 * both on the same AdapterCalls.obj wrapper built with false.
 */
package app.api.adapter

import app.graphql.DeviceData
import app.graphql.UserAccessData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.graphql.AdapterCalls.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeviceFieldAdapter : Adapter<DeviceData> {
  val responseFields = listOf("device")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceData {
    var device: UserAccessData? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // The flag here is false, unlike the true used by the fragment-based adapters in this
        // package; keep it the same as in toJson if it changes.
        0 -> device =
            obj(AccessUsersAdapter2, false).resolve(reader, customScalarAdapters) as UserAccessData
        else -> break
      }
    }
    return DeviceData(device = device ?: missingField(reader, "device"))
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeviceData,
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
