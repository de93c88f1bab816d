package app.graphql

import adapters.PinCodeInputAdapter
import app.api.adapter.UpdatePinMappingAdapter
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Request
import app.graphql.model.ResponseType
import app.input.PinCodeInput

/**
 * Sends a new pin mapping for id. The selection reads back the mapping's id, pin, deviceLockId and
 * deviceUserId.
 */
public class UpdatePinMappingMutation(
  public val id: String,
  public val payload: PinCodeInput
) : Request {
  public override fun name(): String = "updatePinMapping"

  public override fun operationName(): String =
      "mutation updatePinMapping(\$id: ID!, \$payload: UpdatePinMappingInput!) { updatePinMapping(id: \$id, payload: \$payload) { id pin deviceLockId deviceUserId } }"

  public override fun id(): String =
      "f97f882b6791bbecc7039f102d187d4a1fd417805c49927281358f96c2d885bc"

  public override fun responseType(): ResponseType = Adapters.wrap(UpdatePinMappingAdapter, false)

  /**
   * Both variables are declared non-null in the document, so neither may be left out.
   */
  public override fun execute(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, id)
    writer.name("payload")
    // payload is written as a nested JSON object by PinCodeInputAdapter.
    Adapters.wrap(PinCodeInputAdapter, false).write(writer, customScalarAdapters, payload)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is UpdatePinMappingMutation
        && id == other.id
        && payload == other.payload
  }

  /**
   * The hash combines the same two fields that equals compares, in the same order.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + payload.hashCode()
    return result
  }

  public override fun toString(): String = "UpdatePinMappingMutation(id=$id, payload=$payload)" 

  public companion object
}
