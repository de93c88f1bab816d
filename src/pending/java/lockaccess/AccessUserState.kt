package lockaccess

import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.ui.screens2.AccessLevel as SoftButtonStyle

data class AccessUserState(
    val lockDto: LockDto,
    val originalLockAccessUserDto: LockAccessUserDto,
    val lockAccessUserDto: LockAccessUserDto,
    val scheduleEntities: List<AbusLockScheduleEntity>,
    val permanentAccess: Boolean,
    val hasBridge: Boolean,
    val lanlavelCode: String?,
    val fingerprintMappings: List<XLFingerMappingDto>,
    val pinMappings: List<XLPinMappingDto>,
    val bordoFingerprints: List<Finger>,
    val canAddAccessory: Boolean
) {
    /**
     * First match wins: a Professional-tariff Splice lock gets tertiary even for the device's own
     * user or an owner.
     */
    val accessLevel: SoftButtonStyle = when {
        (lockDto as? SpliceDto)?.tariff == Tariff.Professional -> ButtonStyles.tertiary
        lockDto.xlUser.id == originalLockAccessUserDto.idOnDevice -> ButtonStyles.primary
        originalLockAccessUserDto.level == XLUserLevel.Owner -> ButtonStyles.secondary
        else -> EmptyButtonStyle.instance
    }

    val isControllable: Boolean
        get() = when {
            // A blank first name is never controllable, whatever the connection or bridge.
            lockAccessUserDto.firstName.isBlank() -> false
            lockDto.isConnectedOrBridgeControlled -> true
            // Bridge without connection: the lock's own user level decides.
            hasBridge -> lockDto.xlUser.level.canControlRemotely
            else -> false
        }

    val hasChanges: Boolean
        get() = originalLockAccessUserDto != lockAccessUserDto || (permanentAccess && scheduleEntities.isNotEmpty())
}
