/*
 * Builds a composable slot that shows a string resource as semibold title text in the given color.
 * The resource is resolved inside the lambda during composition, not when the slot is built.
 */
package app.keypad

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import theme.titleText

internal fun TitleTextLambda(titleResId: Int, textColor: Color): @Composable () -> Unit = {
    Text(
        text = stringResource(titleResId),
        color = textColor,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleText,
    )
}
