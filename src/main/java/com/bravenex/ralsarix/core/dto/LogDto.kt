/*
 * Carries one log row for display: the user's names, the action and a timestamp. Mapper copies it
 * from a LogEntity.
 */
package com.bravenex.ralsarix.core.dto

import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.database.entity.LogId
import app.ui3.userInitials
import java.time.Instant

data class LogDto(
    val id: LogId,
    val userFirstName: String?,
    val userLastName: String?,
    val action: String,
    val timestamp: Instant
) {
    /**
     * Computed on every read from the two name fields, never stored.
     */
    val initials: String
        get() = userInitials(userFirstName, userLastName)

    object Mapper {
        // Copies each field one to one, without changing it.
        fun fromDb(logEntity: LogEntity) = LogDto(
            id = logEntity.id,
            userFirstName = logEntity.userFirstName,
            userLastName = logEntity.userLastName,
            action = logEntity.action,
            timestamp = logEntity.timestamp
        )
    }
}
