/*
 * Holds an AccessoryEntity, a nullable HandTransmitterEntity and two List<Any> lists whose
 * elements callers must cast before typed use.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity

data class AccessoryAndHandTransmitter(
    val accessoryEntity: AccessoryEntity,
    val handTransmitterEntity: HandTransmitterEntity?,
    val locks: List<Any>,
    val crossRefs: List<Any>
)
