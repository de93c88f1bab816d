/*
 * Wraps the createFingerprint result as mutation response data, printed with a Data label.
 */
package app.graphql


data class CreateFingerprintData(
  @JvmField val createFingerprint: CreateFingerprint
) : com.apollographql.apollo.api.Mutation.Data {
  override fun toString(): String = "Data(createFingerprint=$createFingerprint)"
}
