/*
 * One logged action on a device, as a parcelable value; either user name may be null.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.DeviceId
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogEntity(
    val id: LogId,
    val deviceId: DeviceId,
    val userFirstName: String?,
    val userLastName: String?,
    val action: String,
    val timestamp: Instant,
) : Parcelable {
    /**
     * Empty, so extensions such as fromLog can attach to it.
     */
    companion object
}
