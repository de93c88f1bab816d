/*
 * Wraps a lock access user with their fingerprint action mappings; each property is recomputed on
 * every read.
 */
package com.bravenex.ralsarix.dto

import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto

class FingerprintActionDto {
    val accessUser: LockAccessUserDto
    val mappings: List<FingerprintActionEntity>

    constructor(accessUser: LockAccessUserDto, mappings: List<FingerprintActionEntity>) {
        this.accessUser = accessUser
        this.mappings = mappings
    }

    /**
     * Hash of the user id value widened to Long, so two distinct users can share an id.
     */
    val id: Long
        get() = accessUser.id.value.hashCode().toLong()

    val displayName: String
        get() = accessUser.displayName

    val initial: String
        get() = accessUser.initials

    val userIdOnLock: Byte
        get() = accessUser.idOnDevice

    /**
     * Mapping count as text; for example, three mappings give "3".
     */
    val info: String
        get() = mappings.size.toString()
}
