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

    companion object {
        /**
         * [copy] in the form the dispatch lambdas call it: every field passed, and bit i of [mask]
         * keeps field i of [state] (in declaration order) instead of the passed value.
         */
        @JvmStatic
        fun copy(
            state: AccessoryState,
            accessory: Accessory?,
            lockDto: LockDto?,
            newName: String?,
            isSaving: Boolean,
            htGrantPermanentAccess: Boolean,
            htSchedules: List<AccessoryScheduleEntity>?,
            buttonConfigEntry: ButtonConfigEntry?,
            isRefreshing: Boolean,
            mask: Int,
        ): AccessoryState = state.copy(
            accessory = if (mask and 1 != 0) state.accessory else accessory!!,
            lockDto = if (mask and 2 != 0) state.lockDto else lockDto!!,
            newName = if (mask and 4 != 0) state.newName else newName!!,
            isSaving = if (mask and 8 != 0) state.isSaving else isSaving,
            htGrantPermanentAccess = if (mask and 16 != 0) state.htGrantPermanentAccess else htGrantPermanentAccess,
            htSchedules = if (mask and 32 != 0) state.htSchedules else htSchedules!!,
            buttonConfigEntry = if (mask and 64 != 0) state.buttonConfigEntry else buttonConfigEntry,
            isRefreshing = if (mask and 128 != 0) state.isRefreshing else isRefreshing,
        )
    }
}
