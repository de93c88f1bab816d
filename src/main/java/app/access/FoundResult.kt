/*
 * Lookup result for a found device, with its name and access flag.
 */
package app.access

import com.bravenex.ralsarix.core.database.DeviceId

data class FoundResult(
    val appUserName: String,
    val deviceId: DeviceId,
    val deviceName: String,
    val hasAccess: Boolean,
) : LookupResult()
