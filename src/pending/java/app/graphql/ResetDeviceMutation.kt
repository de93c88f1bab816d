package app.graphql

import app.api.adapter.ResetDeviceAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

class ResetDeviceMutation(
  val deviceId: String,
): t_2 {
  companion object {
    val OPERATION_NAME: String
      get() = "mutation resetDevice(${"$"}deviceId: ID!) { resetDevice(id: ${"$"}deviceId) }"
    const val OPERATION_ID: String = "0cdaa4f63cbef8cdc83b589d69fc3f3364632b90110cb3d59a55473c0db27b72"
    val OPERATION_TYPE: String
      get() = "mutation"

  }

  /**
   * Same literal as OPERATION_ID; both must change together.
   */
  override fun c(): String =
      "0cdaa4f63cbef8cdc83b589d69fc3f3364632b90110cb3d59a55473c0db27b72"
  override fun a(): String = "resetDevice"
  override fun d(): String = OPERATION_NAME
  override fun e(writer: f_2,
      customScalarAdapters: j_2) {
    // Key must match the $deviceId declared in OPERATION_NAME; it is declared ID!, so it cannot be
    // left out.
    writer.k0("deviceId")
    c_2.a.b(writer, customScalarAdapters, deviceId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ResetDeviceMutation) {
      return false
    }
    if (this.deviceId != other.deviceId) {
      return false
    }
    return true
  }

  /**
   * Equality rests on deviceId alone, so hashing it alone keeps the two consistent.
   */
  override fun hashCode(): Int = deviceId . hashCode ( )

  override fun toString(): String = "ResetDeviceMutation(" +
      "deviceId=${deviceId}" +
      ")"

  override fun b(): v_2<*> = c_2.c(ResetDeviceAdapter, false)
}
