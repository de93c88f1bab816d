package app.abuse.ui

import androidx.compose.ui.unit.Dp

/**
 * The theme's Dimensions values are already [Dp]; the app.abuse.ui screen lambdas write `.dp` after
 * them as after a plain number (ScreenContentLambda's paddingMedium rows). The value is kept as it is.
 */
internal val Dp.dp: Dp get() = this
