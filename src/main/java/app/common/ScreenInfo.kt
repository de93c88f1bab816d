package app.common

/** What the mounting tutorial's screen shows (app.ui3.TutorialContent): its layout, the step it is on. */
typealias ScreenInfo = state.TutorialLayoutState
