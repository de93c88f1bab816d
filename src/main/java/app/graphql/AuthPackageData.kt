package app.graphql

import com.apollographql.apollo.api.Mutation.Data as w

data class AuthPackageData(
  @JvmField val getAuthPackage: AuthPackage
) : w {
  /**
   * Prints as Data(...) rather than the class name, like other result wrappers.
   */
  override fun toString(): String = "Data(getAuthPackage=$getAuthPackage)"
}
