package app.tutorial

/**
 * The steps of the mounting tutorial (Screen.MountWintectoTutorial) that the code names: every
 * tutorial starts by taking off the old handle (TutorialViewModel).
 */
enum class TutorialStep {
    DisassembleOldHandle;

    /** The step's place in the tutorial, counted from 1 (the progress bar's position). */
    val position: Int get() = ordinal + 1
}

/**
 * What the user chose in the tutorial (ScreenCallbacks kind 9): the side the window opens to, as
 * the tutorial's layout offers it (onOpeningSideChanged).
 */
enum class TutorialSelection {
    Left,
    Right,
}

/** The tutorial's state: the user's choice, none until one is made. */
data class TutorialUiState(val selection: TutorialSelection?)
