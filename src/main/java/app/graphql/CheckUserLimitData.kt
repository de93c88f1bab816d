/*
 * Wraps the single checkUserLimit result parsed from the query response.
 */
package app.graphql

import com.apollographql.apollo.api.Query.Data

data class CheckUserLimitData(
  val checkUserLimit: CanUserBeAddedData,
) : Data {
  override fun toString(): String = "Data(checkUserLimit=${checkUserLimit})"
}
