/*
 * Pairs a __typename with app.device.AccessUser fragment data, qualified in full because the two
 * types share a name.
 */
package app.graphql

data class AccessUser(
  @JvmField val __typename: String,
  @JvmField val accessUserBackend: app.device.AccessUser
)
