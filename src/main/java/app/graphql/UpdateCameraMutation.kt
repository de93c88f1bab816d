/*
 * Describes the updateCamera mutation: a device ID and a CameraUpdateInput payload are written as
 * variables, and UpdateCameraAdapter decodes the reply into UpdateCameraData. The reply selects
 * only deviceId. The payload is written by the CAMERA_UPDATE_INPUT adapter from TypeAdapter, so
 * its JSON field names come from that adapter rather than from this class.
 */
package app.graphql

import adapters.TypeAdapter.Companion.CAMERA_UPDATE_INPUT as CameraUpdateInputAdapter
import app.api.adapter.UpdateCameraAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import app.input.CameraUpdateInput

public class UpdateCameraMutation(
  public val deviceId: String,
  public val payload: CameraUpdateInput
) : Mutation<UpdateCameraData> {
  public override fun name(): String = "updateCamera"

  public override fun document(): String =
      "mutation updateCamera(\$deviceId: ID!, \$payload: CameraUpdateInput!) { updateCamera(deviceId: \$deviceId, payload: \$payload) { deviceId } }"

  public override fun id(): String =
      "83c17e102bf5e5729bb45f23037bd4cbba481d95e41d442d7ec08bb1c7abf711"

  public override fun adapter(): Adapter<UpdateCameraData> = UpdateCameraAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    writer.name("payload")
    // obj(false) builds a fresh object wrapper on each call, and the payload is written as a
    // nested JSON object under the payload key.
    CameraUpdateInputAdapter.obj(false).toJson(writer, customScalarAdapters, payload)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // payload is compared with CameraUpdateInput's own equals.
    return other is UpdateCameraMutation
        && deviceId == other.deviceId
        && payload == other.payload
  }

  public override fun hashCode(): Int {
    var result = deviceId.hashCode()
    result = result * 31 + payload.hashCode()
    return result
  }

  public override fun toString(): String = "UpdateCameraMutation(deviceId=$deviceId, payload=$payload)" 

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public companion object
}
