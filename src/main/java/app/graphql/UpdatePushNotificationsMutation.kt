/*
 * Describes the updatePushNotifications mutation, which sends a device ID and the list of push
 * notification IDs to enable for it. UpdatePushNotificationsAdapter decodes the scalar reply into
 * UpdatePushNotificationsData. Equality and hashing cover both the device and the list.
 */
package app.graphql

import app.api.adapter.UpdatePushNotificationsAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter

public class UpdatePushNotificationsMutation(
  public val deviceId: String,
  public val enabledPushNotificationIds: List<String>
) : Mutation<UpdatePushNotificationsData> {
  public override fun name(): String = "updatePushNotifications"

  /**
   * The variable is named enabledPushNotificationIds but is bound to the server argument
   * pushNotificationIds. [ID!]! lets the list be empty but not null, and no element may be null.
   */
  public override fun document(): String =
      "mutation updatePushNotifications(\$deviceId: ID!, \$enabledPushNotificationIds: [ID!]!) { updatePushNotifications(deviceId: \$deviceId, pushNotificationIds: \$enabledPushNotificationIds) }"

  public override fun id(): String =
      "d5468e02f8dc52cee7ee787ed511b1e9aca65d71737d248b3f7a3b05d5d0262f"

  public override fun adapter(): com.apollographql.apollo.api.Adapter<UpdatePushNotificationsData> = UpdatePushNotificationsAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    writer.name("enabledPushNotificationIds")
    // list() writes a JSON array in list order, so an empty list is sent as [].
    StringAdapter.list().toJson(writer, customScalarAdapters,
        enabledPushNotificationIds)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // List equality is element-wise and ordered, so [a, b] and [b, a] make unequal mutations,
    // generally with different hashes.
    return other is UpdatePushNotificationsMutation
        && deviceId == other.deviceId
        && enabledPushNotificationIds == other.enabledPushNotificationIds
  }

  public override fun hashCode(): Int {
    var result = deviceId.hashCode()
    result = result * 31 + enabledPushNotificationIds.hashCode()
    return result
  }

  public override fun toString(): String = "UpdatePushNotificationsMutation(deviceId=$deviceId, enabledPushNotificationIds=$enabledPushNotificationIds)" 
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  public companion object

}
