/*
 * Holds camera fields; only deviceId, notificationsEnabled, serial and did are non-null.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class Camera(
    val deviceId: String,
    val ipLan: String?,
    val ipWan: String?,
    val name: String?,
    val notificationsEnabled: Boolean,
    val serial: String,
    val did: String,
    val password: String?,
) : Fragment.Data
