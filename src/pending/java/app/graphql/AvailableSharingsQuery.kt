package app.graphql

import app.api.adapter.AvailableSharingsAdapter
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import h7.f_2

class AvailableSharingsQuery : A_2 {
  /**
   * The document takes no arguments and returns each sharing's device name and serial.
   */
  override fun d(): String =
    "query availableSharings { availableSharings { __typename ...availableSharingBackend } }  fragment availableSharingBackend on AvailableSharing { id createdAt device { name serial } }"

  override fun a(): String =
    "availableSharings"

  override fun c(): String =
    "feef8f9d7e7d47df53837efefd222d9bdf986de02427e92742de23de7467c11f"

  override fun b(): v_2 =
    c_2.c(AvailableSharingsAdapter, false)

  override fun e(writer: f_2, customScalarAdapters: j_2) {
    // The query has no variables to write.
  }

  /**
   * The query holds no state, so any two instances are equal and hashCode uses the class hash to
   * stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == AvailableSharingsQuery::class

  override fun hashCode(): Int = AvailableSharingsQuery::class.hashCode()

  companion object
}
