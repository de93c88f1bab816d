package app.graphql

import app.adapters.InputAdapters
import app.api.adapter.DisconnectAccessoryAdapter
import app.input.DisconnectAccessoryInput
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class DisconnectAccessoryMutation(
  @JvmField val payload: DisconnectAccessoryInput
) : t_2 {
  /**
   * disconnectAccessory is given no selection set, so its result is a scalar value.
   */
  override fun d(): String =
    "mutation disconnectAccessory(\$payload: DisconnectAccessoryInput!) { disconnectAccessory(payload: \$payload) }"

  override fun a(): String =
    "disconnectAccessory"

  override fun c(): String =
    "eb11b76222b156ffe41cfa66f1c2a4d3779f6346870871938523e77c507bcdf5"

  override fun b(): v_2 =
    c_2.c(DisconnectAccessoryAdapter, false)

  /**
   * Only payload is written, because the document declares one variable, $payload.
   */
  override fun e(writer: f_2, customScalarAdapters: j_2) {
    writer.k0("payload")
    c_2.c(InputAdapters.disconnectAccessoryInput, false).b(writer, customScalarAdapters, payload)
  }

  companion object
}
