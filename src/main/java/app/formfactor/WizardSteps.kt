package app.formfactor

import ui.ScreenStates

/**
 * The step that the step screen (WizardPageContent, mode 0) draws for a screen state: each step
 * picks the picture, the texts and which controls are shown, and the primary button's action
 * ([ActionDispatcher]) depends on it.
 */
sealed interface WizardStep

/** Nothing started yet: the start button and the animation are offered. */
data object InitialStep : WizardStep

/** The lock is connected and the next action can run. */
data object ReadyStep : WizardStep

/** The lock is still being connected: the same page as [ReadyStep] with the button disabled. */
data object NotReadyStep : WizardStep

/** Waiting on the lock: no actions and no button, only the progress indicator. */
data object WaitingStep : WizardStep

/** The lock works on the request: the button stays visible but disabled while the progress runs. */
data object ProcessingStep : WizardStep

/** Done: the button ends the wizard. */
data object FinishedStep : WizardStep

/** The step shown for this screen state, one step per state. */
val ScreenStates.step: WizardStep
    get() = when (this) {
        ScreenStates.Initial -> InitialStep
        ScreenStates.Connecting -> NotReadyStep
        ScreenStates.Connected -> ReadyStep
        ScreenStates.Waiting -> WaitingStep
        ScreenStates.Running -> ProcessingStep
        ScreenStates.Done -> FinishedStep
    }
