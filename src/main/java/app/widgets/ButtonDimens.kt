package app.widgets

/** Sizes of the toggle buttons' pieces (ComposeDrawLambda): the state dot's diameter, in dp. */
object ButtonDimens {
    @JvmField
    val dotDiameter: Float = 8f
}
