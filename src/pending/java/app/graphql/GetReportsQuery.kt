package app.graphql

import app.api.adapter.ReportsAdapter
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import h7.f_2

class GetReportsQuery(): A_2 {
  companion object {
    /**
     * Holds the whole document, including the report and attachment fragments it spreads; dropping
     * either definition breaks the text.
     */
    val OPERATION_NAME: String
      get() = "query getReports { reports { __typename ...report } }  fragment attachment on Attachment { name url mimeType sizeInMB }  fragment report on Report { id name affectedLocks attachments { __typename ...attachment } closed concern createdAt email phoneNumber preferredTimes topic }"
    const val OPERATION_ID: String = "08db9a04c6099118cc3ec6e5123f024bab63851db51b8a123f074532f36f2821"
    val OPERATION_TYPE: String
      get() = "query"

  }

  override fun c(): String =
      "08db9a04c6099118cc3ec6e5123f024bab63851db51b8a123f074532f36f2821"
  override fun a(): String = "getReports"
  override fun d(): String = OPERATION_NAME
  /**
   * No variables are declared, so nothing is written.
   */
  override fun e(writer: f_2,
      customScalarAdapters: j_2) {
  }

  /**
   * No state, so all instances are equal and hash by class.
   */
  override fun equals(other: Any?) = other is GetReportsQuery
  override fun hashCode(): Int {
    return GetReportsQuery::class.hashCode()
  }

  override fun b(): v_2<*> = c_2.c(ReportsAdapter, false)
}
