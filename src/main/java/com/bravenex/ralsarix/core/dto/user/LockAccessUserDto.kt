/*
 * Parcelable view of a user enrolled on one lock, built by merging the app-wide user entity with
 * the lock-specific cross-reference row. fromEntity takes identity, names and the accessory-only
 * flag from the entity, and the lock id, on-lock slot, level and remote-access flag from the
 * cross-reference.
 */
package com.bravenex.ralsarix.core.dto.user

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LockAccessUserDto(
    override val id: AccessUserId,
    override val deviceId: LockId,
    override val idOnDevice: Byte,
    override val firstName: String,
    override val lastName: String?,
    override val level: XLUserLevel,
    val hasRemoteAccess: Boolean,
    val isAccessoryOnly: Boolean,
) : Parcelable, AccessUser {
    companion object {
        /**
         * The caller must pass an entity and a cross-reference for the same user, because nothing
         * here checks that crossRef belongs to accessUserEntity.id.
         */
        fun fromEntity(
            accessUserEntity: AccessUserEntity,
            crossRef: LockAccessUserCrossRef,
        ): LockAccessUserDto {
            return LockAccessUserDto(
                id = accessUserEntity.id,
                deviceId = crossRef.lockId,
                idOnDevice = crossRef.userIdOnLock,
                firstName = accessUserEntity.firstName,
                lastName = accessUserEntity.lastName,
                level = crossRef.level,
                hasRemoteAccess = crossRef.hasRemoteAccess,
                isAccessoryOnly = accessUserEntity.isAccessoryOnly(),
            )
        }
    }
}
