package app.state

/**
 * A state of animated screen content (the target state that TextFieldLambda2's content transition
 * reads): [direction] 1 brings the new content in from the right edge, any other value moves it in
 * from the transition's offset.
 */
interface ScreenState {
    val direction: Int
}
