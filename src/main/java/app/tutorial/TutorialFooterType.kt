package app.tutorial

/**
 * The tutorial footer's button (TutorialScreenContent picks it, TutorialFooterContent draws it by
 * ordinal): [Skip] a text button that leaves the tutorial, [Activate] the activation's confirm (a
 * countdown while the cylinder is coupled), [GotIt] the last page's primary button.
 */
enum class TutorialFooterType {
    Skip,
    Activate,
    GotIt,
}
