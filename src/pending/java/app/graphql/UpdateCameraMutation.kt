package app.graphql

import adapters.CameraUpdateInputAdapter
import app.api.adapter.UpdateCameraAdapter
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Request
import app.graphql.model.ResponseType
import app.input.CameraUpdateInput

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

  public override fun responseType(): ResponseType = Adapters.wrap(UpdateCameraAdapter, false)

  public override fun execute(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("deviceId")
    Adapters.stringAdapter.write(writer, customScalarAdapters, deviceId)
    writer.name("payload")
    // payload is written as a nested JSON object by CameraUpdateInputAdapter after deviceId.
    Adapters.wrap(CameraUpdateInputAdapter, false).write(writer, customScalarAdapters, payload)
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
