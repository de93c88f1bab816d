/*
 * No field has a default, and notificationsEnabled alone cannot carry an explicit null.
 */
package app.input

import com.apollographql.apollo.api.Optional

data class CameraUpdateInput
(
    val password: Optional<String?>,
    val ipWan: Optional<String?>,
    val ipLan: Optional<String?>,
    val notificationsEnabled: Optional<Boolean>
)
