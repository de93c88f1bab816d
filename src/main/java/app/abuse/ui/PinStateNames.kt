package app.abuse.ui

/*
 * PinState's two inputs in component order, as the PIN setup content reads them: the PIN and its
 * repetition.
 */

val PinState.first: String get() = pin

val PinState.second: String get() = repeatedPin

/** The repeated PIN, under the name the PIN setup block (ScreenLambda kind 6) reads. */
val PinState.confirmation: String get() = repeatedPin
