/*
 * Runs one of four unrelated computations, chosen by caseIndex, and casts the untyped input and
 * extra to the types that case needs. Case 0 joins camera entities with their sessions by did to
 * build LockRecords. Case 1 logs and then closes a send channel. Case 2 drops the users that a
 * sharing uses as its dummy user. Any other index filters and sorts cross refs. Callers must pass
 * input and extra of the matching types, or the cast throws ClassCastException.
 */
package app.account.ui

import app.camera.session.CameraSessionData
import app.camera.session.ConnectionStateMapper
import app.camera.ui.ConnectionType
import app.ralsarix.repository.AccessUsersWithSharings
import app.util.VariantComparator
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef
import com.bravenex.xlock.XLockConnection
import java.util.ArrayList

class LockBridgeSuspendBlock(
    private val caseIndex: Int,
    private val input: Any?,
    private val extra: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val cams = input as List<CameraEntity>
                val sessions = extra as Map<String, CameraSessionData>
                // Each camera yields one record in list order. A camera with no session under its
                // did gets a null serial and createdAt, a status of 5000 passed to the mapper, and
                // an Unknown buildVersion.
                return cams.map { cam ->
                    val session = sessions[cam.did]
                    LockRecord(
                        id = cam.id.value,
                        name = cam.name,
                        serial = session?.snapshotBytes,
                        createdAt = session?.lastSnapshotUpdateAt,
                        monitoringMode = ConnectionStateMapper.toConnectionState(
                            session?.connectionStatus ?: 5000
                        ),
                        buildVersion = when (session?.loggedInUserCount) {
                            // A loggedInUserCount of 0 maps to Direct and 1 maps to Relay; null or
                            // any other count maps to Unknown.
                            0 -> ConnectionType.Direct
                            1 -> ConnectionType.Relay
                            else -> ConnectionType.Unknown
                        },
                    )
                }
            }
            1 -> {
                val requestItems = input as XLockConnection
                // The log line comes before the close, and close(null) closes the channel without
                // a cause; the case returns Unit.
                requestItems.logger.log("Closing responseServerChannel")
                (extra as kotlinx.coroutines.channels.SendChannel<*>).close(null)
                return Unit
            }
            2 -> {
                val distinct = input as List<LockAccessUserDto>
                val sharings = extra as List<OnlineSharingEntity>
                val filtered = ArrayList<LockAccessUserDto>()
                // Keep only users that no sharing uses as its dummy user
                users@ for (user in distinct) {
                    // Each user is dropped as soon as one sharing's dummyUserId matches it, and an
                    // empty sharings list keeps everyone; for example, users A and B with one
                    // sharing whose dummy is B leave [A].
                    if (sharings.isNotEmpty()) {
                        for (sharing in sharings) {
                            if (sharing.dummyUserId == user.id) continue@users
                        }
                    }
                    filtered += user
                }
                // The filtered users travel with the sharings list that was passed in, unchanged.
                return AccessUsersWithSharings(filtered, sharings)
            }
            else -> {
                // This branch handles every index other than 0, 1 and 2, negatives included; dummy
                // refs are removed before the sort.
                val userId = extra as AccessUserId
                return (input as List<LockUserBridgeCrossRef>)
                    .filter { !it.isDummy }
                    .sortedWith(VariantComparator(5, userId))
            }
        }
    }
}
