package lockaccess

import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import app.ui.screens2.AccessLevel as SoftButtonStyle
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity as AbusLockScheduleEntity
import app.addaccessory.AccessoryWithFingerprints as XLFingerMappingDto
import app.addaccessory.AccessoryWithPin as XLPinMappingDto
import com.bravenex.ralsarix.dto.FingerprintDto as Finger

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
    // What AccessUserScheduleViewModel observes from the database and the bridge, each empty until loaded.
    , val fingerprintActions: List<FingerprintActionEntity> = emptyList(),
    val fingerprints: List<FingerprintEntity> = emptyList(),
    val accessories: List<Accessory> = emptyList(),
    val hasAccessoryCredentials: Boolean = false,
    val appAccessLevels: List<XLUserLevel> = emptyList(),
) {
    /**
     * The screen's first state, before anything is loaded: no schedules, so access is permanent
     * (as InvitedUserViewModel sets it: permanentAccess = schedules.isEmpty()).
     */
    constructor(lockDto: LockDto, originalLockAccessUserDto: LockAccessUserDto, lockAccessUserDto: LockAccessUserDto) : this(
        lockDto, originalLockAccessUserDto, lockAccessUserDto, emptyList(), true, false, null, emptyList(), emptyList(), emptyList(), false,
    )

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

    /** [hasChanges] in the call form of the editor's save checks. */
    fun hasChanges(): Boolean = hasChanges

    /** The edited user can be saved only with a name. */
    fun isValid(): Boolean = lockAccessUserDto.firstName.isNotBlank()

    /**
     * The editor's mode: a lock user below admin level may only look at access users; an admin
     * edits them.
     */
    val mode: AccessMode
        get() = if (lockDto.xlUser.level.isAdmin) EditMode else AccessMode.ReadOnly

    /** The editor's lists under the names it reads them by. */
    val schedules: List<AbusLockScheduleEntity> get() = scheduleEntities
    val pinAccessories: List<XLPinMappingDto> get() = pinMappings
    val fingerprintAccessories: List<XLFingerMappingDto> get() = fingerprintMappings
}
