package app.graphql

import adapters.CameraUpdateInputAdapter
import app.api.adapter.UpdateCameraAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.model.Request
import com.apollographql.apollo.api.Adapter
import app.input.CameraUpdateInput
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

/**
 * Updates the camera of deviceId. The only field the server echoes back is deviceId.
 */
public class UpdateCameraMutation(
  public val deviceId: String,
  public val payload: CameraUpdateInput
) : Request {
  public override fun name(): String = "updateCamera"

  /**
   * deviceId is a separate argument of updateCamera rather than a field of CameraUpdateInput, so
   * payload does not carry it.
   */
  public override fun operationName(): String =
      "mutation updateCamera(\$deviceId: ID!, \$payload: CameraUpdateInput!) { updateCamera(deviceId: \$deviceId, payload: \$payload) { deviceId } }"

  public override fun id(): String =
      "83c17e102bf5e5729bb45f23037bd4cbba481d95e41d442d7ec08bb1c7abf711"

  public override fun responseType(): Adapter = UpdateCameraAdapter.obj(false)

  public override fun execute(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    writer.name("payload")
    // payload is written as a nested JSON object by CameraUpdateInputAdapter after deviceId.
    CameraUpdateInputAdapter.obj(false).toJson(writer, customScalarAdapters, payload)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is UpdateCameraMutation
        && deviceId == other.deviceId
        && payload == other.payload
  }

  /**
   * The hash combines the same fields that equals compares.
   */
  public override fun hashCode(): Int {
    var result = deviceId.hashCode()
    result = result * 31 + payload.hashCode()
    return result
  }

  public override fun toString(): String = "UpdateCameraMutation(deviceId=$deviceId, payload=$payload)" 

  public companion object
}
