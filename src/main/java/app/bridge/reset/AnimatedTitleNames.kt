package app.bridge.reset

import androidx.compose.ui.unit.Dp

/**
 * A dp count plus a [Dp], as the animated title adds its scroll threshold: `200 + barHeight` is
 * 200 dp past the bar's height.
 */
internal operator fun Int.plus(other: Dp): Dp = Dp(this + other.value)
