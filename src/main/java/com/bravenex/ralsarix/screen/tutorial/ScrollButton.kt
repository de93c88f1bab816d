/*
 * Shows a small floating action button with an upward arrow that animates in and out with the
 * visibility flag. The caller decides when the button is shown and what a tap does.
 */
package com.bravenex.ralsarix.screen.tutorial

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A small round button with an upward arrow, shown while [visible]; a tap calls [onClick]. */
@Composable
fun ScrollButton(visible: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    AnimatedVisibility(visible = visible, modifier = modifier) {
        // The 16 dp padding sits inside the animated area, so the margin around the button appears
        // and disappears with it.
        SmallFloatingActionButton(onClick = onClick, modifier = Modifier.padding(16.dp)) {
            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    }
}
