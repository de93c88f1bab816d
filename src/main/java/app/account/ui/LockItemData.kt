/*
 * Holds the eleven display values of one lock item and gives them value semantics. equals compares
 * every field with ==, so nullable fields match when both are null. hashCode folds the same fields
 * with a factor of 31, so equal items produce equal hashes. toString lists the fields by name.
 */
package app.account.ui

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.dto.LockState
import java.time.Instant

class LockItemData(
    val isAlarm: Boolean,
    val isConnected: Boolean,
    val lockState: LockState?,
    val name: String,
    val id: LockId,
    val serial: String,
    val lastAppSyncAt: Instant?,
    val canBeControlledByBridge: Boolean,
    val isTilted: Boolean,
    val isMobileLock: Boolean,
    val bleSignalStrengthToBridge: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LockItemData) {
            return false
        }
        return isAlarm == other.isAlarm && isConnected == other.isConnected && lockState == other.lockState
            && name == other.name && id == other.id && serial == other.serial
            && lastAppSyncAt == other.lastAppSyncAt && canBeControlledByBridge == other.canBeControlledByBridge
            && isTilted == other.isTilted && isMobileLock == other.isMobileLock
            && bleSignalStrengthToBridge == other.bleSignalStrengthToBridge
    }

    override fun hashCode(): Int {
        var result = isAlarm.hashCode()
        result = result * 31 + isConnected.hashCode()
        // A null field contributes 0, which matches equals treating two nulls as equal.
        result = result * 31 + (lockState?.hashCode() ?: 0)
        result = result * 31 + name.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + serial.hashCode()
        // monitoringMode is always null and contributes 0
        result = result * 31
        result = result * 31 + (lastAppSyncAt?.hashCode() ?: 0)
        result = result * 31 + canBeControlledByBridge.hashCode()
        result = result * 31 + isTilted.hashCode()
        result = result * 31 + isMobileLock.hashCode()
        result = result * 31 + (bleSignalStrengthToBridge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text always includes monitoringMode=null between serial and lastAppSyncAt, though
        // the class has no such property.
        return "LockItemData(isAlarm=$isAlarm, isConnected=$isConnected, lockState=$lockState, name=$name, id=$id, serial=$serial, monitoringMode=null, lastAppSyncAt=$lastAppSyncAt, canBeControlledByBridge=$canBeControlledByBridge, isTilted=$isTilted, isMobileLock=$isMobileLock, bleSignalStrengthToBridge=$bleSignalStrengthToBridge)"
    }

    companion object
}
