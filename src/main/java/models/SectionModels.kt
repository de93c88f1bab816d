package models

/** A repair offer that a home section lists as a card (app.abus.ui SectionContent mode 4). */
data class Repair(val title: String, val description: String)

/** A how-to script that a home section lists as a card (app.abus.ui SectionContent mode 3). */
data class Script(val title: String, val description: String)
