/*
 * Immutable state pairing a lock's app access users with its fingerprint actions, printed under
 * the short label State.
 */
package app.fingerprint

import com.bravenex.ralsarix.core.database.entity.AccessUserEntity as AccessUser
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity as FingerprintUser

data class FingerprintUsersState(
    val appUsers: List<AccessUser>,
    val lockUsers: List<FingerprintUser>
) {
    override fun toString(): String = "State(appUsers=$appUsers, lockUsers=$lockUsers)"
}
