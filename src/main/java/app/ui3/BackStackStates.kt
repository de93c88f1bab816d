package app.ui3

/** The page back stack ([app.navigation.BackStackState]) under the name the tutorial dialogs use. */
typealias BackStackState<T> = app.navigation.BackStackState<T>
