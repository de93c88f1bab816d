package app.screen.accessory

data class LedColorsState(
	val ledColors: List<Fca677Led>
) {
	/**
	 * Printed with the same State prefix as the other screen states.
	 */
	override fun toString(): String = "State(ledColors=$ledColors)"
}
