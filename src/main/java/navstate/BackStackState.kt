package navstate

/** The pages of a multi-page screen, under the name DialogScreens.showBackStack takes them by. */
typealias BackStackState = app.navigation.BackStackState<*>
