/*
 * Names a ServiceType after a lock id, numbered by that id's value hash plus one.
 */
package app.notifications

import com.bravenex.ralsarix.core.database.LockId

class TooFarAwayError(deviceId: LockId) : ServiceType("TOO_FAR_AWAY_$deviceId", deviceId.value.hashCode() + 1)
