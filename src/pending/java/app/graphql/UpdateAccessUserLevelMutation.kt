package app.graphql

import app.api.adapter.ChangeAccessLevelAdapter
import app.input.Permission
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class UpdateAccessUserLevelMutation(
  @JvmField val deviceId: String,
  @JvmField val accessUserId: String,
  @JvmField val permission: Permission
) : t_2 {
  /**
   * $accessUserId is passed to the server argument appUserId, so the Kotlin name differs from the
   * field name.
   */
  override fun d(): String =
    "mutation updateAccessUserLevel(\$deviceId: ID!, \$accessUserId: ID!, \$permission: AccessLevel!) { changeAccessLevel(payload: { deviceId: \$deviceId appUserId: \$accessUserId permission: \$permission } ) }"

  override fun a(): String =
    "updateAccessUserLevel"

  override fun c(): String =
    "12e07f8815cc160988b0ef45bcbc618ad4d170e0e664b851a374b2ee155f53c4"

  override fun b(): v_2 =
    c_2.c(ChangeAccessLevelAdapter, false)

  override fun e(writer: f_2, customScalarAdapters: j_2) {
    writer.k0("deviceId")
    c_2.a.b(writer, customScalarAdapters, deviceId)
    writer.k0("accessUserId")
    c_2.a.b(writer, customScalarAdapters, accessUserId)
    writer.k0("permission")
    // The permission is written as its rawValue to fill the AccessLevel enum variable.
    writer.K(permission.rawValue)
  }

  companion object
}
