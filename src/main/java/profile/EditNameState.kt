package profile

import com.bravenex.ralsarix.core.dto.lock.LockDto

/** Renaming a device: the [name] typed so far, the [entity] being renamed and whether a save runs. */
data class EditNameState(
    val entity: LockDto,
    val name: String = entity.name,
    val isSaving: Boolean = false,
)
