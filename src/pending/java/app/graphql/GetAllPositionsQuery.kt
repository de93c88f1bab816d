package app.graphql

import app.api.adapter.DevicesAdapter
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import h7.f_2

class GetAllPositionsQuery : A_2 {
  /**
   * The document takes no arguments, so it returns every device with all of its positions.
   */
  override fun d(): String =
    "query getAllPositions { devices { id serial positions { id lat long satellites timestamp } } }"

  override fun a(): String =
    "getAllPositions"

  override fun c(): String =
    "fb6917b164e02ea1aeb7540bceaf8aca1311603c84fe12e737230db5c4a00dda"

  override fun b(): v_2 =
    c_2.c(DevicesAdapter, false)

  override fun e(writer: f_2, customScalarAdapters: j_2) {
    // The query has no variables to write.
  }

  /**
   * The query holds no state, so any two instances are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetAllPositionsQuery::class

  override fun hashCode(): Int = GetAllPositionsQuery::class.hashCode()

  companion object
}
