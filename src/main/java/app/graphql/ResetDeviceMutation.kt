/*
 * Describes the resetDevice GraphQL mutation for one device ID. It supplies the mutation text and
 * a fixed identifier, writes deviceId as the only variable, and leaves parsing of the reply to
 * ResetDeviceAdapter, which yields ResetDeviceData. Equality and hashing depend on deviceId alone.
 */
package app.graphql

import app.api.adapter.ResetDeviceAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

class ResetDeviceMutation(
  val deviceId: String,
): Mutation<ResetDeviceData> {
  companion object {
    val OPERATION_NAME: String
      get() = "mutation resetDevice(${"$"}deviceId: ID!) { resetDevice(id: ${"$"}deviceId) }"
    const val OPERATION_ID: String = "0cdaa4f63cbef8cdc83b589d69fc3f3364632b90110cb3d59a55473c0db27b72"
    val OPERATION_TYPE: String
      get() = "mutation"

  }

  override fun id(): String =
      "0cdaa4f63cbef8cdc83b589d69fc3f3364632b90110cb3d59a55473c0db27b72"
  override fun name(): String = "resetDevice"
  override fun document(): String = OPERATION_NAME
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    // Written under deviceId because the document declares $deviceId and binds it to the server
    // argument id.
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ResetDeviceMutation) {
      return false
    }
    if (this.deviceId != other.deviceId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = deviceId . hashCode ( )

  override fun toString(): String = "ResetDeviceMutation(" +
      "deviceId=${deviceId}" +
      ")"

  override fun adapter(): ObjectAdapter<ResetDeviceData> = ResetDeviceAdapter.obj(false)
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
