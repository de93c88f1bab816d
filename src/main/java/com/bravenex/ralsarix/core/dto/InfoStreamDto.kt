/*
 * Holds one info stream entry, and isSharingType is true only when type is share_device or
 * sharing.
 */
package com.bravenex.ralsarix.core.dto

import java.time.Instant

data class InfoStreamDto(
    val id: String,
    val timestamp: Instant,
    val type: String,
    val title: String,
    val content: String,
    val isNew: Boolean
) {
    val isSharingType: Boolean
        get() = type == "share_device" || type == "sharing"
}
