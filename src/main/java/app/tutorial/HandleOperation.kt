package app.tutorial

/**
 * The step of the handle tutorial that its progress drawing (`TutorialScreensKt.DrawProgress`) shows.
 * Only the step the first commit names is listed: SwitchLambda kind 21 asks whether the user is
 * selecting the window side.
 */
enum class HandleOperation {
    SelectingWindowSide,
}
