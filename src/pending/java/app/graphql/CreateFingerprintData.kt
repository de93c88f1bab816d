package app.graphql

import app.graphql.model.w

data class CreateFingerprintData(
  @JvmField val createFingerprint: CreateFingerprint
) : w {
  /**
   * Prints as Data(...) rather than the class name, like other result wrappers.
   */
  override fun toString(): String = "Data(createFingerprint=$createFingerprint)"
}
