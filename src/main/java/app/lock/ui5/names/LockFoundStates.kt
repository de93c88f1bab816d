package app.lock.ui5.names

import app.lock.ui5.LockFoundState
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.database.LockId

/**
 * [LockFoundState] under the flag name the pairing continuation passes (QrCodeLockContinuation):
 * renaming is the state's saving flag, the one navigateAfterLockSetup sets while the lock's name
 * is saved and the wizard shows its "saving" text for.
 */
fun LockFoundState(
    lockName: String,
    user: LockUser,
    lockId: LockId,
    hasKeycardSaved: Boolean,
    isRenaming: Boolean,
): LockFoundState = LockFoundState(
    lockName = lockName,
    user = user,
    lockId = lockId,
    hasKeycardSaved = hasKeycardSaved,
    isSaving = isRenaming,
)
