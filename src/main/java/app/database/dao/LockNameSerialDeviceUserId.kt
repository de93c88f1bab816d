/*
 * Carries a lock id, name, serial and a per-accessory device user id byte.
 */
package app.database.dao

import com.bravenex.ralsarix.core.database.LockId

data class LockNameSerialDeviceUserId(
    val id: LockId,
    val name: String,
    val serial: String,
    val deviceUserIdOnAccessory: Byte,
)
