/*
 * Holds a lock's identifier together with its display name and serial.
 */
package com.bravenex.ralsarix.core.dto

import com.bravenex.ralsarix.core.database.LockId

data class BasicDeviceDto(
    val id: LockId,
    val name: String,
    val serial: String,
)
