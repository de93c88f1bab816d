/*
 * Holds an AccessoryEntity, a nullable FingerScannerEntity and two List<Any> lists whose elements
 * callers must cast before typed use.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity

data class AccessoryAndFingerScanner(
    val accessoryEntity: AccessoryEntity,
    val fingerScannerEntity: FingerScannerEntity?,
    val locks: List<Any>,
    val crossRefs: List<Any>
)
