package app.onboarding2

/** The pages of the tutorial's dialog flow (app.ui3.ConfirmationLayout): the skip confirmation. */
sealed interface TutorialDialogPage {
    /** Asks whether to skip the tutorial (yes leaves it, no stays). */
    data object Confirmation : TutorialDialogPage
}
