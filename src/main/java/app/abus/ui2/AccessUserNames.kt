package app.abus.ui2

import app.database.model.AccessUserWithLockCrossRef
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef

/** The lock cross-ref of an access user under the name the settings flows read it by. */
val AccessUserWithLockCrossRef.lockCrossRef: LockAccessUserCrossRef
    get() = crossRef
