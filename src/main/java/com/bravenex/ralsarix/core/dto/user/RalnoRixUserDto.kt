/*
 * Parcelable view of a user enrolled on a bridge, assembled from the shared user entity plus the
 * bridge cross-reference that supplies the bridge id and the user's slot on it.
 */
package com.bravenex.ralsarix.core.dto.user

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalnoRixUserDto(
    override val id: AccessUserId,
    override val deviceId: BridgeId,
    override val idOnDevice: Byte,
    override val firstName: String,
    override val lastName: String?,
    override val level: XLUserLevel,
) : Parcelable, AccessUser {
    companion object {
        fun fromEntity(
            accessUserEntity: AccessUserEntity,
            crossRef: RalnoRixUserCrossRef,
        ): RalnoRixUserDto {
            // Unlike the lock variant, level is fixed here rather than read from crossRef, and no
            // remote-access or accessory flags are carried.
            return RalnoRixUserDto(
                id = accessUserEntity.id,
                deviceId = crossRef.bridgeId,
                idOnDevice = crossRef.userIdOnBridge,
                firstName = accessUserEntity.firstName,
                lastName = accessUserEntity.lastName,
                // bridge users are always reported as Admin
                level = XLUserLevel.Admin,
            )
        }
    }
}
