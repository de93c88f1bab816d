/*
 * Pairs an AccessUserEntity with a LockAccessUserCrossRef; as a data class, equality compares both
 * fields.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef

data class AccessUserWithLockCrossRef(
    val accessUserEntity: AccessUserEntity,

    val crossRef: LockAccessUserCrossRef
)
