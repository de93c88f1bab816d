package app.ui2

/** Where the keycard backup screen stands: the flow it was opened from, or the saved backup. */
sealed interface IdleState

/** Opened from the lock wizard. */
data object WizardFlowState : IdleState

/** Opened from the lock's settings. */
data object SettingsFlowState : IdleState
