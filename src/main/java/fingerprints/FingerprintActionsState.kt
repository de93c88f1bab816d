package fingerprints

import com.bravenex.ralsarix.dto.FingerprintActionDto

/**
 * The users of a finger scanner with their fingerprint actions, in two sections: the
 * [primaryActions] listed first and the [secondaryActions] below them.
 */
data class FingerprintActionsState(
    val primaryActions: List<FingerprintActionDto>,
    val secondaryActions: List<FingerprintActionDto>,
)
