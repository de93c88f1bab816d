/*
 * Immutable list state for one lock's fingerprints, whose toString uses the short label State.
 */
package app.fingerprint

import com.bravenex.ralsarix.core.database.entity.FingerprintEntity as FingerprintWithAddress

data class FingerprintListState(
    val fingerprints: List<FingerprintWithAddress>,
) {
    override fun toString(): String = "State(fingerprints=$fingerprints)"
}
