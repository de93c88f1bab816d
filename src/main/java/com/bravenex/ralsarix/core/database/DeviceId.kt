/*
 * Common identifier type; sealed, so its implementations stay in this module and package.
 */
package com.bravenex.ralsarix.core.database

import android.os.Parcelable

 sealed interface DeviceId:Parcelable {
    val value:String
}
