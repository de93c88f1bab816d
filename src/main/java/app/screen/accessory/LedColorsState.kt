package app.screen.accessory

data class LedColorsState(
	val colors: List<Fca677Led>
) {
	val ledColors: List<Fca677Led> get() = colors

	/**
	 * Every LED colour the scanner offers, in the order the screen lists them (the same three that
	 * DispatchFunction sets).
	 */
	fun getAll(): List<Fca677Led> = listOf(PrimaryLedColor, SecondaryLedColor, TertiaryLedColor)

	/**
	 * Printed with the same State prefix as the other screen states.
	 */
	override fun toString(): String = "State(ledColors=$ledColors)"
}
