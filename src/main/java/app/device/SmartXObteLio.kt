/*
 * Holds a device's serial, id, online flag and optional name.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class SmartXObteLio(
    val serial: String,
    val name: String?,
    val deviceId: String,
    val isOnline: Boolean
) : Fragment.Data
