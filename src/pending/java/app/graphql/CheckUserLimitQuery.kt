package app.graphql

import app.api.adapter.CheckUserLimitAdapter
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import h7.f_2

/**
 * Query keyed on deviceId; the result selects only canUserBeAdded.
 */
class CheckUserLimitQuery(
  val deviceId: String,
): A_2 {
  companion object {
    val OPERATION_NAME: String
      get() = "query checkUserLimit(${"$"}deviceId: ID!) { checkUserLimit(deviceId: ${"$"}deviceId) { canUserBeAdded } }"
    const val OPERATION_ID: String = "b0fdcdced8dd63cab508ac5c0d7d774c6adb90c8ff2d484d07b21ebe0e0b7dd4"
    val OPERATION_TYPE: String
      get() = "query"

  }

  /**
   * Same literal as OPERATION_ID; keep them equal.
   */
  override fun c(): String =
      "b0fdcdced8dd63cab508ac5c0d7d774c6adb90c8ff2d484d07b21ebe0e0b7dd4"
  override fun a(): String = "checkUserLimit"
  override fun d(): String = OPERATION_NAME
  override fun e(writer: f_2,
      customScalarAdapters: j_2) {
    // Key must match $deviceId in the document, which declares it ID!.
    writer.k0("deviceId")
    c_2.a.b(writer, customScalarAdapters, deviceId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CheckUserLimitQuery) {
      return false
    }
    if (this.deviceId != other.deviceId) {
      return false
    }
    return true
  }

  /**
   * Hashes the only field that equals compares.
   */
  override fun hashCode(): Int = deviceId . hashCode ( )

  override fun toString(): String = "CheckUserLimitQuery(" +
      "deviceId=${deviceId}" +
      ")"

  override fun b(): v_2<*> = c_2.c(CheckUserLimitAdapter, false)
}
