package app.ui.screens2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing scale of the sign-in and product screens, smallest to largest. */
object Sizes {
    val xs: Dp = 4.dp
    val s: Dp = 8.dp
    val m: Dp = 16.dp
    val l: Dp = 24.dp
    val xxl: Dp = 48.dp
    val iconXl: Dp = 96.dp
}

/** A vertical gap of [height]. */
@Composable
fun SpacerVertical(height: Dp) = Spacer(Modifier.height(height))

/** A horizontal gap of [width]. */
@Composable
fun SpacerHorizontal(width: Dp) = Spacer(Modifier.width(width))
