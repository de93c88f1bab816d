package app.calibration

import androidx.compose.animation.AnimatedContentScope
import app.lock.compose.SizeCalls
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ralsarix.ui.LocalAppColors
import app.ui.screens2.AccessoryStateHelper
import app.ui.screens2.painterResource
import app.ui4.AnnotatedText

/**
 * Shows the drawable whose resource id is the animated target state.
 */
val contentTransition: @Composable AnimatedContentScope.(Int) -> Unit = { iconRes ->
    AccessoryStateHelper(
        painterResource(iconRes),
        null,
        app.lock.compose.SizeCalls.heightIn(app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f), 200, 0.0f, 2)
    )
}

/**
 * Shows the animated target text.
 */
val textContentTransition: @Composable AnimatedContentScope.(q1.g_2) -> Unit = { text ->
    AnnotatedText(
        text = text,
        modifier = app.lock.compose.SizeCalls.fillMaxWidth(Modifier, 1.0f),
        color = LocalAppColors.current.textDefault
    )
}
