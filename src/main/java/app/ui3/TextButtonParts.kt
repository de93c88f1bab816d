package app.ui3

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// The pieces of a screen's bottom text button (UrlEncoder.kt's DoneButton) and the string
// shorthand its callers use (R.string.done.text).

/** The bar at a screen's bottom that holds its text button, padded around the button. */
@Composable
fun TextButtonContent(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.padding(horizontal = 16.dp, vertical = 8.dp), content = content)
}

/** Keeps the content clear of the system navigation bar. */
fun Modifier.navigationBarsInsetPadding(): Modifier = navigationBarsPadding()

/** The string resource of this id, in the current composition's locale. */
val @receiver:StringRes Int.text: String
    @Composable get() = stringResource(this)
