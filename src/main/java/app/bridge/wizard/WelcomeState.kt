package app.bridge.wizard

/** The welcome step of the bridge wizard: its text greets with [name]. */
data class WelcomeState(val name: String)
