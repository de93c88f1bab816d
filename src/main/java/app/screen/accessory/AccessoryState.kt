/*
 * Holds the single finger scanner the accessory screen shows.
 */
package app.screen.accessory

import com.bravenex.ralsarix.core.dto.accessory.FingerScanner

data class AccessoryState(
	val accessory: FingerScanner
) {
	override fun toString(): String = "State(accessory=$accessory)"
}
