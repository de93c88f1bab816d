/*
 * Pairs an AccessUserEntity with a RalnoRixUserCrossRef; as a data class, equality compares both
 * fields.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef

data class AccessUserWithBridgeCrossRef(
    val accessUserEntity: AccessUserEntity,

    val crossRef: RalnoRixUserCrossRef
)
