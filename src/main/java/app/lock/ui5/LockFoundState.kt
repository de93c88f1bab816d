/*
 * Screen state for a found lock. It holds the lock's name, user and id, whether a keycard is
 * saved, and whether a save is running.
 */
package app.lock.ui5

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser

data class LockFoundState(
    val lockName: String,
    val user: LockUser,
    val lockId: LockId,
    val hasKeycardSaved: Boolean,
    val isSaving: Boolean,
) : LockScreenState() {

    /**
     * Returns a copy that differs only in isSaving, the flag WizardContent reads to show its
     * saving text.
     */
    fun copyWithSaving(isSaving: Boolean): LockFoundState {
        return copy(isSaving = isSaving)
    }

    override fun toString(): String {
        return "LockFound(lockName=$lockName, user=$user, lockId=$lockId, hasKeycardSaved=$hasKeycardSaved, isSaving=$isSaving)"
    }
}
