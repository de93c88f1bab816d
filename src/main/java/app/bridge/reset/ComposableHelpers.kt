package app.bridge.reset

/**
 * Stage of the bridge factory reset screen: Start before the bridge is reached, Connecting while
 * the connection is set up, Connected once the bridge answers.
 */
enum class ComposableHelpers { Start, Connecting, Connected }
