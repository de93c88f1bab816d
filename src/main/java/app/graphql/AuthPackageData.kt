/*
 * Holds the getAuthPackage result as Apollo mutation response data.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class AuthPackageData(
  @JvmField val getAuthPackage: AuthPackage
) : Data {
  override fun toString(): String = "Data(getAuthPackage=$getAuthPackage)"
}
