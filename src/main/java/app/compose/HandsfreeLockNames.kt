package app.compose

/**
 * The handsfree lock view model and its dialog actions under the names ScreenContentLambda2's
 * kind 0 uses: the content it draws is the view model (ShowContentLambda hands it in), and its two
 * remembered actions are CleanupAction kinds 0 and 1.
 */
typealias ScreenComposables = HandsfreeLockViewModel

/** See [ScreenComposables]. */
typealias FirstAction = CleanupAction
