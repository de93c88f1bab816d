package app.graphql

import com.apollographql.apollo.api.Query.Data as w

data class CheckUserLimitData(
  val checkUserLimit: CanUserBeAddedData,
) : w {
  /**
   * Prints as "Data(...)" rather than under the class name.
   */
  override fun toString(): String = "Data(checkUserLimit=${checkUserLimit})"
}
