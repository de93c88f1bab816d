package app.ui.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A vertical gap of the given height above or below the control widget's content. */
@Composable
fun ControlWidgetSpacer(height: Dp) = Spacer(Modifier.height(height))
