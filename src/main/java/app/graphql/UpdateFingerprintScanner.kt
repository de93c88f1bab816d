/*
 * Holds the single deviceId field selected by the updateFingerprintScanner mutation.
 */
package app.graphql

data class UpdateFingerprintScanner(
    val deviceId: String,
)
