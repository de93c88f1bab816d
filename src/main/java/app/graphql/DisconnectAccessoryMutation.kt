/*
 * Describes the disconnectAccessory mutation. The payload is written as its only variable, and
 * DisconnectAccessoryAdapter turns the reply into DisconnectAccessoryData.
 */
package app.graphql

import adapters.TypeAdapter
import app.api.adapter.DisconnectAccessoryAdapter
import app.input.DisconnectAccessoryInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Because this is a data class, two mutations are equal exactly when their payloads are equal.
 */
data class DisconnectAccessoryMutation(
  @JvmField val payload: DisconnectAccessoryInput
) : Mutation<DisconnectAccessoryData> {
  /**
   * disconnectAccessory has no selection set, so the server answers with a scalar rather than an
   * object.
   */
  override fun document(): String =
    "mutation disconnectAccessory(\$payload: DisconnectAccessoryInput!) { disconnectAccessory(payload: \$payload) }"

  override fun name(): String =
    "disconnectAccessory"

  override fun id(): String =
    "eb11b76222b156ffe41cfa66f1c2a4d3779f6346870871938523e77c507bcdf5"

  override fun adapter(): Adapter<DisconnectAccessoryData> =
    DisconnectAccessoryAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("payload")
    // The key is written first so that the payload object serialized by DISCONNECT_ACCESSORY_INPUT
    // becomes its value.
    TypeAdapter.DISCONNECT_ACCESSORY_INPUT.obj(false).toJson(writer, customScalarAdapters, payload)
  }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  companion object
}
