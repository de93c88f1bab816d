package app.lock.ui3

import ui.theme.Dimensions

/** ScreenContent's gap between rows (the height RowSpacer takes): the theme's item spacing ([Dimensions.spacing]), in dp. */
internal val Dimensions.rowSpacing: Float get() = spacing.value
