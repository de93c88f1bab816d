package app.backstack

/** The feedback form's view model under the name the screen's callbacks use (ScreenCallbacks 0-2). */
typealias FormViewModel = FeedbackViewModel
