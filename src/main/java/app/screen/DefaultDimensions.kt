@file:JvmName("DefaultDimensions")

package app.screen

import ui.theme.Dimensions

/**
 * The app's default spacing (Dimensions with every parameter at its default), for Java callers:
 * Dimensions' constructor takes Dp values, which Java cannot pass.
 */
fun defaultDimensions(): Dimensions = Dimensions()
