package app.bridge.wizard

/**
 * Why a lock is being chosen for a bridge: as a step of the bridge wizard, or to link one more lock
 * to a bridge that is already set up. Parceled by name (Screen.BridgeSelectLock).
 */
enum class WizardStep {
    Wizard,
    LinkNewLock,
}
