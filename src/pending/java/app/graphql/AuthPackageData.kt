package app.graphql


data class AuthPackageData(
  @JvmField val getAuthPackage: AuthPackage
) : com.apollographql.apollo.api.Mutation.Data {
  /**
   * Prints as Data(...) rather than the class name, like other result wrappers.
   */
  override fun toString(): String = "Data(getAuthPackage=$getAuthPackage)"
}
