package app.layout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/**
 * The window-inset paddings in the call form the product tutorial screens use
 * (app.taldezo.ContentLambda): [insetsPadding] keeps content below the status bar (the top bar's
 * navigation icon, the content column), [extraInsetsPadding] keeps it above the navigation bar.
 */
object ModifierWrap {
    fun insetsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    fun extraInsetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
