/*
 * Holds the LED signals the screen lists; entries may be null.
 */
package app.screen.accessory

data class LedSignalsState(
	val ledSignals: List<accessory.LedSignal?>
) {
	override fun toString(): String = "State(ledSignals=$ledSignals)"
}
