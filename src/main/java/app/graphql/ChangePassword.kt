/*
 * Pairs a response object's __typename with its accountFields fragment data.
 */
package app.graphql

import app.device.AccountFields

data class ChangePassword(
  @JvmField val __typename: String,
  @JvmField val accountFields: AccountFields
)
