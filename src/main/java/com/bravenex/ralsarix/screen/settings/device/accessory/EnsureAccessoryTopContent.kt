/*
 * Draws a full-width bar, padded 8 dp on each side, with one retry text button at its end that
 * passes clicks to onRetry.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/** The top bar of the accessory sync screen (EnsureAccessoryStateContent): its retry action, which starts the scan again. */
class EnsureAccessoryTopContent(
    private val scenario: EnsureAccessorySyncedViewModel.Scenario,
    private val onRetry: () -> Unit,
) {
    /**
     * Arrangement.End puts the button at the right in left-to-right layouts and at the left in
     * right-to-left ones.
     */
    @Composable
    operator fun invoke() = Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.End) {
        // The bar holds no state, so what a retry does is up to the caller's onRetry.
        TextButton(onClick = onRetry) { Text(stringResource(R.string.button_retry)) }
    }
}
