/*
 * Holds the access token string taken from a token response.
 */
package app.graphql

data class Token(
  @JvmField val accessToken: String
)
