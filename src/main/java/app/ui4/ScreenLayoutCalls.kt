package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

/*
 * ScreenLayout's calls in the form that Kotlin code written Java-style makes them: the caller's
 * composer and changed flags last.
 */

/** RowSpacer in a row with the width as a whole number of dp. */
fun RowSpacer(scope: RowScope, width: Int, composer: Composer, mask: Int) =
    RowSpacer(scope, width.toFloat(), composer, mask)

/** material3's ProvideTextStyle: runs [content] (a composable lambda) with [value] as the text style. */
@Suppress("UNCHECKED_CAST")
fun ProvideTextStyle(value: TextStyle, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
    (@Composable { ProvideTextStyle(value) { content(currentComposer, 0) } } as (Composer, Int) -> Unit)(composer, 0)
