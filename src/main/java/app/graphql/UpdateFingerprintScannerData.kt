package app.graphql

import com.apollographql.apollo.api.Mutation

/**
 * Response root holding the updateFingerprintScanner field the mutation selects.
 */
data class UpdateFingerprintScannerData(
    val updateFingerprintScanner: UpdateFingerprintScanner,
) : Mutation.Data {
    // Reports the response type as "Data".
    override fun toString(): String = "Data(updateFingerprintScanner=$updateFingerprintScanner)"
}
