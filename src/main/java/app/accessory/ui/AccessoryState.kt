package app.accessory.ui

import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import app.util.AppConstants

data class AccessoryState(
    val accessory: Accessory,
    val lockDto: LockDto,
    val newName: String,
    val isSaving: Boolean,
    val htGrantPermanentAccess: Boolean,
    val htSchedules: List<AccessoryScheduleEntity>,
    val buttonConfigEntry: ButtonConfigEntry?,
    val isRefreshing: Boolean
) {
    /** A freshly opened details screen: nothing saved or refreshing, no schedules (permanent access), no button config. */
    constructor(accessory: Accessory, lockDto: LockDto, newName: String) :
        this(accessory, lockDto, newName, false, true, emptyList(), null, false)

    /**
     * Evaluated once per state instance; a blank name fails before the format check runs.
     */
    val isNameValid = !newName.isBlank() && AppConstants.isNameValid(newName)
    /**
     * Any difference from the stored name counts as a change, including case or whitespace.
     */
    val hasNameChanged: Boolean
    get() = accessory.name != newName

    /** htGrantPermanentAccess under the name that the details screen reads. */
    val hasPermanentAccess: Boolean
        get() = htGrantPermanentAccess

    /** Whether the accessory is connected (the details screen's back handling). */
    val isConnected: Boolean
        get() = accessory.isConnected

    /** Leaving may end the accessory's connection only while no save is running. */
    val isAllowedToDisconnect: Boolean
        get() = !isSaving

    /** The screen is busy refreshing the accessory, so leaving needs no confirmation. */
    val isInactive: Boolean
        get() = isRefreshing

    /** The hand transmitter's schedules, as the access section lists them. */
    val allSchedules: List<AccessoryScheduleEntity>
        get() = htSchedules

    override fun toString(): String =
        "State(accessory=$accessory, lockDto=$lockDto, newName=$newName, isSaving=$isSaving, " +
            "htGrantPermanentAccess=$htGrantPermanentAccess, htSchedules=$htSchedules, " +
            "buttonConfigEntry=$buttonConfigEntry, isRefreshing=$isRefreshing)"
}
