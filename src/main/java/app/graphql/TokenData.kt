/*
 * Wraps a Token as mutation response data under the token field.
 */
package app.graphql


data class TokenData(
  @JvmField val token: Token
) : com.apollographql.apollo.api.Mutation.Data {
  override fun toString(): String = "Data(token=$token)"
}
