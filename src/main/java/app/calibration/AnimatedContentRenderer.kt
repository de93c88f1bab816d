@file:JvmName("AnimatedContentRenderer")
package app.calibration

import androidx.compose.animation.AnimatedContentScope
import app.lock.compose.SizeCalls
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import app.ui4.AnnotatedText
import androidx.compose.ui.text.AnnotatedString

/**
 * Shows the drawable whose resource id is the animated target state.
 */
@JvmField
val contentTransition: @Composable AnimatedContentScope.(Int) -> Unit = { iconRes ->
    Image(
        painterResource(iconRes),
        null,
        app.lock.compose.SizeCalls.heightIn(app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f), 200, 0.0f, 2)
    )
}

/**
 * Shows the animated target text.
 */
@JvmField
val textContentTransition: @Composable AnimatedContentScope.(AnnotatedString) -> Unit = { text ->
    AnnotatedText(
        text = text,
        modifier = app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f),
        color = LocalAppColors.current.text
    )
}
