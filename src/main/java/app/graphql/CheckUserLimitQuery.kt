/*
 * Describes the checkUserLimit GraphQL query for the Apollo client. It carries one device ID,
 * supplies the query text and a fixed identifier, and writes the ID as the only variable. The
 * reply is parsed into CheckUserLimitData by the adapter named in adapter(). Two instances with
 * the same deviceId compare and hash as equal.
 */
package app.graphql

import app.api.adapter.CheckUserLimitAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

class CheckUserLimitQuery(
  val deviceId: String,
): Query<CheckUserLimitData> {
  companion object {
    val OPERATION_NAME: String
      get() = "query checkUserLimit(${"$"}deviceId: ID!) { checkUserLimit(deviceId: ${"$"}deviceId) { canUserBeAdded } }"
    const val OPERATION_ID: String = "b0fdcdced8dd63cab508ac5c0d7d774c6adb90c8ff2d484d07b21ebe0e0b7dd4"
    val OPERATION_TYPE: String
      get() = "query"

  }

  override fun id(): String =
      "b0fdcdced8dd63cab508ac5c0d7d774c6adb90c8ff2d484d07b21ebe0e0b7dd4"
  override fun name(): String = "checkUserLimit"
  override fun document(): String = OPERATION_NAME
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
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

  override fun hashCode(): Int = deviceId . hashCode ( )

  override fun toString(): String = "CheckUserLimitQuery(" +
      "deviceId=${deviceId}" +
      ")"

  /**
   * Reply parsing is delegated to CheckUserLimitAdapter, wrapped as an object adapter without
   * buffering.
   */
  override fun adapter(): ObjectAdapter<CheckUserLimitData> = CheckUserLimitAdapter.obj(false)
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
}
