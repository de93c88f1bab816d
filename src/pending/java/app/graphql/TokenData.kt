package app.graphql

import app.graphql.model.w

data class TokenData(
  @JvmField val token: Token
) : w {
  /**
   * Prints as Data(...) rather than the class name, like other result wrappers.
   */
  override fun toString(): String = "Data(token=$token)"
}
