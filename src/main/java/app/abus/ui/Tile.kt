package app.abus.ui

/** A tile of a home section's grid (SectionContent mode 0): its icon drawable and its label. */
data class Tile(val iconRes: Int, val label: String)
