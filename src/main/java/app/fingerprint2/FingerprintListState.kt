/*
 * Holds the fingerprints shown on the list screen; toString labels this State.
 */
package app.fingerprint2

import com.bravenex.ralsarix.dto.FingerprintDto

data class FingerprintListState(val fingerprints: List<FingerprintDto>) {
    override fun toString(): String = "State(fingerprints=$fingerprints)"
}
