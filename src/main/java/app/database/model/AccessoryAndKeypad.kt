/*
 * Holds an AccessoryEntity named user, a nullable KeypadEntity and two List<Any> lists needing
 * casts before typed use.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.KeypadEntity

data class AccessoryAndKeypad(
    val user: AccessoryEntity,
    val keypadEntity: KeypadEntity?,
    val locks: List<Any>,
    val crossRefs: List<Any>
)
