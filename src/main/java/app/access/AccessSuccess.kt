package app.access

import com.bravenex.ralsarix.core.database.DeviceId

/**
 * AccessResult variant pairing the device's id and name with the hasAccess flag.
 */
internal data class Success(
    val deviceId: DeviceId,
    val deviceName: String,
    val hasAccess: Boolean,
) : AccessResult
