package com.bravenex.ralsarix.screen.settings.device.accessory.scanner

import app.screen.accessory.LedColorsState
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel

class ScannerNavigationViewModel(
	private val appNavigator: ScreenNavigator,
) : StateViewModel<LedColorsState>(LedColorsState(emptyList())) {

	init {
		// Replaces the empty initial colour list once, at construction.
		updateState {
			LedColorsState(
				colors = getAll()
			)
		}
	}

	/** The navigator, as the LED colour screen leaves by it. */
	val navigator: ScreenNavigator get() = appNavigator
}
