package app.ui2

/** Where the keycard backup screen stands: the flow it was opened from, a later step, or the saved backup. */
interface IdleState

/** Opened from the lock wizard. */
data object WizardFlowState : IdleState

/** Opened from the lock's settings. */
data object SettingsFlowState : IdleState

/** The backup is being saved. */
data object AccessoryUiState : IdleState

/** The step that tells how to store the keycard (KeycardSaveInfo). */
interface SaveInfo : IdleState
