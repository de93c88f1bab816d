package app.screen.accessory

data class LedSignalsState(
	val ledSignals: List<LedSignalOnQuery.LedSignals?>
) {
	/**
	 * Entries may be null and print as null.
	 */
	override fun toString(): String = "State(ledSignals=$ledSignals)"
}
