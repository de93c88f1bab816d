/*
 * Carries the id that the createFingerprint mutation returns.
 */
package app.graphql

data class CreateFingerprint(
  @JvmField val id: String
)
