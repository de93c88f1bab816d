/*
 * Holds an AccessoryEntity named user, a nullable SmartXHandTransmitterEntity and two List<Any>
 * lists whose elements need casting before typed use.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity

data class AccessoryAndSmartXHandTransmitter(
    val user: AccessoryEntity,
    val smartXHandTransmitterEntity: SmartXHandTransmitterEntity?,
    val locks: List<Any>,
    val crossRefs: List<Any>
)
