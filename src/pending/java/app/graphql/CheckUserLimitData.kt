package app.graphql

import app.graphql.model.w

data class CheckUserLimitData(
  val checkUserLimit: CanUserBeAddedData,
) : w {
  /**
   * Prints as "Data(...)" rather than under the class name.
   */
  override fun toString(): String = "Data(checkUserLimit=${checkUserLimit})"
}
