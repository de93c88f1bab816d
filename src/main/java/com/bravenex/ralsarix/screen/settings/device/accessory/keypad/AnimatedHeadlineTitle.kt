/*
 * Builds a composable title slot that puts the top app bar, driven by a threshold scroll state
 * made from the given title and scroll state, over scenario-specific content, and adds a progress
 * bar only in the share access scenario.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.LinearProgressBar
import app.ui4.ThresholdScrollState
import components.TopAppBarWithContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.ScrollState
import theme.LocalAppColors

// Title content of the keypad code screen; the share access flow also shows a progress bar.
fun animatedHeadlineTitle(
	scenario: KeypadSetupCodeViewModel.Scenario
): @Composable ColumnScope.(String, ScrollState) -> Unit = { title, scrollState ->
	TopAppBarWithContent(
		state = ThresholdScrollState(title, scrollState),
		content = KeypadSetupCodeShareAccessContent(scenario) as @Composable () -> Unit
	)

	if (scenario is KeypadSetupCodeViewModel.Scenario.ShareAccess) {
		// The bar spans the full width and takes its color from the app color scheme read during
		// composition.
		LinearProgressBar(
			progress = { -1f },
			modifier = Modifier.fillMaxWidth(),
			color = LocalAppColors.current.progressBar
		)
	}
}
