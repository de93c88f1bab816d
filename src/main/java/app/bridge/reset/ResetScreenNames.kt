package app.bridge.reset

/**
 * The bridge factory reset screen's stage (Start, Connecting, Connected) under the name the
 * animated reset content reads it by: its ordinal picks the confirm, progress or done content.
 */
typealias ResetScreenState = ComposableHelpers

/** The bridge factory reset screen's state under the name the animated reset content reads it by. */
typealias ResetUiState = ResetState
