package app.notification

import androidx.room.util.performSuspending
import app.database.dao.AccessoryQuery2
import app.database.dao.ButtonConfigDao
import app.database.dao.LockNameSerialDeviceUserId
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.ralsarix.core.dto.AssignedLock
import com.bravenex.xlockprotocol.dto.ClickPattern
import app.ui3.ProductComposables

/**
 * Multi-purpose holder: [kind] selects the behaviour and [target] holds the wrapped object
 * (for example a notification payload [Bundle], a [Trace], a [CountDownLatch] or a drawing context).
 */
open class NotificationParamsHolder {
    /**
     * Fixed at construction. Each method casts target to the type its kind implies, so calling a
     * method meant for another kind throws ClassCastException.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(buttonConfigDao: ButtonConfigDao) {
        kind = 9
        target = buttonConfigDao
    }

    suspend fun loadAssignedLocks(accessoryId: AccessoryId): List<AssignedLock> {
        val dao = target as ButtonConfigDao
        val rows: Map<LockNameSerialDeviceUserId, List<ButtonConfigEntity>> =
            performSuspending(dao.database, true, false, AccessoryQuery2(accessoryId, 5)) as Map<LockNameSerialDeviceUserId, List<ButtonConfigEntity>>
        val locks = ArrayList<AssignedLock>(rows.size)
        // Produces one AssignedLock per lock key, carrying all of its button config rows.
        for ((key, value) in rows) {
            val lockId = key.id
            val product = ProductComposables.toProduct(key.serial)
            val name = key.name
            val deviceUserId = key.deviceUserIdOnAccessory
            locks.add(AssignedLock(lockId, name, product, deviceUserId, value))
        }
        return locks
    }

    /** loadAssignedLocks and findLockByClickPattern under the names the hand transmitter's lock loading uses. */
    suspend fun assignedLocks(accessoryId: AccessoryId): List<AssignedLock> = loadAssignedLocks(accessoryId)
    fun findLock(locks: List<AssignedLock>, clickPattern: ClickPattern): AssignedLock? = findLockByClickPattern(locks, clickPattern)

    companion object {
        /** Returns the first lock that has a button config with the given click pattern and an action set. */
        @JvmStatic
        fun findLockByClickPattern(locks: List<AssignedLock>, clickPattern: ClickPattern): AssignedLock? {
            for (lock in locks) {
                var match: ButtonConfigEntity? = null
                for (entity in lock.buttonConfigs) {
                    // Patterns are compared by their raw values as Int.
                    if (entity.clickPatternRaw.toInt() != clickPattern.code.toInt()) {
                        continue
                    }
                    val actionRaw = entity.actionRaw
                    // A matching pattern whose action is 0 does not count; the search continues
                    // with the lock's next config.
                    if (actionRaw.toInt() != 0) {
                        match = entity
                        break
                    }
                }
                if (match == null) {
                    continue
                }
                // The first lock in list order with a usable config wins.
                return lock
            }
            return null
        }
    }
}
