package backstack

/**
 * The back stack of the share-access questionnaire under the name ShareAccessContent takes it by:
 * the view model's step state, whose current step the screen draws (navigation.BackStackScreen)
 * and whose earlier steps back returns to.
 */
typealias BackStackState = state.StepState
