/*
 * Holds camera fields for a partial update from backend data; firmware and both IP addresses may
 * be null, while the rest are required.
 */
package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.CameraId

data class CameraPartialBackendUpdate(
    val id: CameraId,
    val name: String,
    val did: String,
    val password: String,
    val firmwareVersion: String?,
    val model: String,
    val wanIp: String?,
    val lanIp: String?,
    val features: List<String>,
) {
    companion object;
}
