package app.graphql

import app.api.adapter.DeviceAdapter3
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Query
import app.graphql.model.ResponseType

/**
 * Reads a device's pushNotifications and availablePushNotifications in one request, each with id,
 * name and event.
 */
public class GetPushNotificationsQuery(
  public val deviceId: String
) : Query {
  public override fun name(): String = "getPushNotifications"

  public override fun operationName(): String =
      "query getPushNotifications(\$deviceId: ID!) { device(id: \$deviceId) { pushNotifications { id name event } availablePushNotifications { id name event } } }"

  public override fun id(): String =
      "5025e383dde891c9e5935e2400bbc66c436b47d493ba646edc2907db74d6edf1"

  public override fun responseType(): ResponseType = Adapters.wrap(DeviceAdapter3, false)

  public override fun execute(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("deviceId")
    Adapters.stringAdapter.write(writer, customScalarAdapters, deviceId)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is GetPushNotificationsQuery
        && deviceId == other.deviceId
  }

  /**
   * With a single field, the hash is just deviceId's hash, which keeps it consistent with equals.
   */
  public override fun hashCode(): Int {
    var result = deviceId.hashCode()
    return result
  }

  public override fun toString(): String = "GetPushNotificationsQuery(deviceId=$deviceId)" 

  public companion object
}
