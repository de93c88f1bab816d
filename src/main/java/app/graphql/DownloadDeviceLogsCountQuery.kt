/*
 * Describes a query that fetches one page of a device's logs, newest first: deviceId picks the
 * device, count limits the page size and skip offsets into the list. Each log comes back with its
 * id, timestamp, action and acting user, and DeviceMutationAdapter decodes the response into
 * DeviceData3.
 */
package app.graphql

import app.api.adapter.DeviceMutationAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter

public class DownloadDeviceLogsCountQuery(
  public val deviceId: String,
  public val count: Int,
  public val skip: Int
) : Query<DeviceData3> {
  public override fun name(): String = "downloadDeviceLogsCount"

  /**
   * Named fragments must travel in the same document as the operation, so logFields and
   * basicUserFields are appended after it, and __typename is requested where those fragments
   * apply. With count = 20 and skip = 40, the server returns the 41st to 60th newest logs.
   */
  public override fun document(): String =
      "query downloadDeviceLogsCount(\$deviceId: ID!, \$count: Int!, \$skip: Int!) { device(id: \$deviceId) { logs(orderBy: [timestamp_desc], limit: \$count, skip: \$skip) { __typename ...logFields } } }  fragment basicUserFields on BasicUser { id firstName lastName }  fragment logFields on Log { id timestamp action appUser { __typename ...basicUserFields } }"

  public override fun id(): String =
      "ea0f03fb143c733dbea0a7db15f14c6f9ba529a8c62fe0e87a1580a095d72984"

  public override fun adapter(): Adapter<DeviceData3> = DeviceMutationAdapter.obj(false)

  /**
   * count and skip go out as Int variables; zero or negative values are passed as given.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, count)
    writer.name("skip")
    IntAdapter.toJson(writer, customScalarAdapters, skip)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is DownloadDeviceLogsCountQuery
        && deviceId == other.deviceId
        && count == other.count
        && skip == other.skip
  }

  public override fun hashCode(): Int {
    var result = deviceId.hashCode()
    result = result * 31 + count.hashCode()
    result = result * 31 + skip.hashCode()
    return result
  }

  public override fun toString(): String = "DownloadDeviceLogsCountQuery(deviceId=$deviceId, count=$count, skip=$skip)" 

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  public companion object
}
