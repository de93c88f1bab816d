/*
 * Describes a query that fetches, for one device, both its current push notifications and the ones
 * available to it, each with id, name and event. Apollo writes deviceId as the only variable, and
 * DeviceAdapter3 decodes the reply into DeviceResponse. Equality and hashing use deviceId alone.
 */
package app.graphql

import app.api.adapter.DeviceAdapter3
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter

public class GetPushNotificationsQuery(
  public val deviceId: String
) : Query<DeviceResponse> {
  public override fun name(): String = "getPushNotifications"

  /**
   * Both lists select the same three fields, so entries from either list share one shape.
   */
  public override fun document(): String =
      "query getPushNotifications(\$deviceId: ID!) { device(id: \$deviceId) { pushNotifications { id name event } availablePushNotifications { id name event } } }"

  public override fun id(): String =
      "5025e383dde891c9e5935e2400bbc66c436b47d493ba646edc2907db74d6edf1"

  public override fun adapter(): com.apollographql.apollo.api.Adapter<DeviceResponse> = DeviceAdapter3.obj(false)

  /**
   * deviceId is declared ID! in the document and written through StringAdapter, as IDs are sent as
   * JSON strings.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is GetPushNotificationsQuery
        && deviceId == other.deviceId
  }

  public override fun hashCode(): Int {
    var result = deviceId.hashCode()
    return result
  }

  public override fun toString(): String = "GetPushNotificationsQuery(deviceId=$deviceId)" 
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  public companion object

}
