/*
 * Describes the updatePinMapping mutation: the mapping's id and a PinCodeInput payload are sent as
 * variables, and UpdatePinMappingAdapter decodes the reply's id, pin, deviceLockId and
 * deviceUserId into UpdatePinMappingData. The payload is declared UpdatePinMappingInput in the
 * document but held as PinCodeInput and written by the PinCodeAdapter from InputAdapter.
 */
package app.graphql

import adapters.InputAdapter.Companion.PinCodeAdapter as PinCodeInputAdapter
import app.api.adapter.UpdatePinMappingAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import app.input.PinCodeInput

/**
 * The id property is the target mapping's ID; it is separate from the id() function, which returns
 * the fixed operation identifier.
 */
public class UpdatePinMappingMutation(
  public val id: String,
  public val payload: PinCodeInput
) : Mutation<UpdatePinMappingData> {
  public override fun name(): String = "updatePinMapping"

  public override fun document(): String =
      "mutation updatePinMapping(\$id: ID!, \$payload: UpdatePinMappingInput!) { updatePinMapping(id: \$id, payload: \$payload) { id pin deviceLockId deviceUserId } }"

  public override fun id(): String =
      "f97f882b6791bbecc7039f102d187d4a1fd417805c49927281358f96c2d885bc"

  public override fun adapter(): Adapter<UpdatePinMappingData> = UpdatePinMappingAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("payload")
    // The payload goes out as a nested JSON object through a non-buffered object wrapper.
    PinCodeInputAdapter.obj(false).toJson(writer, customScalarAdapters, payload)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is UpdatePinMappingMutation
        && id == other.id
        && payload == other.payload
  }

  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + payload.hashCode()
    return result
  }

  public override fun toString(): String = "UpdatePinMappingMutation(id=$id, payload=$payload)" 

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public companion object
}
