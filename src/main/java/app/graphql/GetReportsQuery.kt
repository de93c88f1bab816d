/*
 * Describes the getReports GraphQL query, which lists reports with their attachments through the
 * report and attachment fragments. It has no variables, so serializeVariables writes nothing,
 * every instance equals every other, and the hash is the class hash. ReportsAdapter parses the
 * reply into ReportsData.
 */
package app.graphql

import app.api.adapter.ReportsAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class GetReportsQuery(): Query<ReportsData> {
  companion object {
    val OPERATION_NAME: String
      get() = "query getReports { reports { __typename ...report } }  fragment attachment on Attachment { name url mimeType sizeInMB }  fragment report on Report { id name affectedLocks attachments { __typename ...attachment } closed concern createdAt email phoneNumber preferredTimes topic }"
    const val OPERATION_ID: String = "08db9a04c6099118cc3ec6e5123f024bab63851db51b8a123f074532f36f2821"
    val OPERATION_TYPE: String
      get() = "query"

  }

  override fun id(): String =
      "08db9a04c6099118cc3ec6e5123f024bab63851db51b8a123f074532f36f2821"
  override fun name(): String = "getReports"
  override fun document(): String = OPERATION_NAME
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun equals(other: Any?) = other is GetReportsQuery
  override fun hashCode(): Int {
    return GetReportsQuery::class.hashCode()
  }

  override fun adapter(): Adapter<ReportsData> = ReportsAdapter.obj(false)

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
}
