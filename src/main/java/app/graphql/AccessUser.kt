/*
 * Pairs a GraphQL __typename string with the backend AccessUser object it wraps.
 */
package app.graphql

import app.device.AccessUser as AccessUserBackend

public data class AccessUser(
  public val __typename: String,
  public val accessUserBackend: AccessUserBackend
)
