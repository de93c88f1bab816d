/*
 * Immutable screen state for one lock share: lock, share, loaded schedules and whether access is
 * permanent.
 */
package lockaccess

import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.dto.lock.LockDto

data class SharingState(
    val lockDto: LockDto,
    val sharing: OnlineSharingEntity,
    val scheduleEntities: List<Any>,
    val permanentAccess: Boolean,
)
