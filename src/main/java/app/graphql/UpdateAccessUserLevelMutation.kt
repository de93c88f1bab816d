/*
 * Sends the updateAccessUserLevel mutation, which changes one user's permission on one device, and
 * decodes the reply into ChangeAccessLevelData with ChangeAccessLevelAdapter. Its three properties
 * become variables, which the document assembles into the changeAccessLevel payload.
 */
package app.graphql

import app.api.adapter.ChangeAccessLevelAdapter
import app.input.Permission
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class UpdateAccessUserLevelMutation(
  @JvmField val deviceId: String,
  @JvmField val accessUserId: String,
  @JvmField val permission: Permission
) : Mutation<ChangeAccessLevelData> {
  /**
   * The accessUserId variable fills the payload's appUserId field. changeAccessLevel has no
   * selection set, so a scalar comes back.
   */
  override fun document(): String =
    "mutation updateAccessUserLevel(\$deviceId: ID!, \$accessUserId: ID!, \$permission: AccessLevel!) { changeAccessLevel(payload: { deviceId: \$deviceId appUserId: \$accessUserId permission: \$permission } ) }"

  override fun name(): String =
    "updateAccessUserLevel"

  override fun id(): String =
    "12e07f8815cc160988b0ef45bcbc618ad4d170e0e664b851a374b2ee155f53c4"

  override fun adapter(): com.apollographql.apollo.api.Adapter<ChangeAccessLevelData> =
    ChangeAccessLevelAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    writer.name("accessUserId")
    StringAdapter.toJson(writer, customScalarAdapters, accessUserId)
    writer.name("permission")
    // The permission goes out as its rawValue through writer.value with no adapter in between, and
    // that value fills the AccessLevel! variable.
    writer.value(permission.rawValue)
  }
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  companion object

}
