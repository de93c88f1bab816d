package app.input

import app.ui3.Optional

/**
 * Unlike the other fields, notificationsEnabled wraps a non-null Boolean and cannot hold null.
 */
data class CameraUpdateInput
(
    val password: Optional<String?>,
    val ipWan: Optional<String?>,
    val ipLan: Optional<String?>,
    val notificationsEnabled: Optional<Boolean>
)
