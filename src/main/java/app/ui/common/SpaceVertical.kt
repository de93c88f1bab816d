package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** An upright gap of [width] between two items of a row (the map marker's icon and its title). */
@Composable
fun SpaceVertical(width: Dp) = Spacer(Modifier.width(width))
