package app.formfactor

/** The screen step of a [State] (its screenState), under the name the merged lock actions use. */
typealias ScreenState = ui.ScreenStates
