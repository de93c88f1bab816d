/*
 * Builds a three-signal choice from the scenario in the screen arguments: RedGreen lists
 * LedSignalThree, One and Two; RedBlueGreen lists LedSignalOne, Four and Five. The list is fixed
 * at construction, and the when is exhaustive, so a new scenario needs its own list here.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.scanner

import accessory.LedSignal
import accessory.LedSignalFive
import accessory.LedSignalFour
import accessory.LedSignalOne
import accessory.LedSignalThree
import accessory.LedSignalTwo
import app.screen.accessory.LedSignalsState
import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.navigation.Screen
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel

class ScannerSelectLedSignalViewModel(
	val appNavigator: ScreenNavigator,
	savedStateHandle: SavedStateHandle,
) : StateViewModel<LedSignalsState>(
	LedSignalsState(
		ledSignals = when (Screen.argument<Screen.ScannerSelectLedSignal>(savedStateHandle).scenario) {
			ScannerSelectLedSignalScenario.RedGreen -> listOf<LedSignal>(
				LedSignalThree,
				LedSignalOne,
				LedSignalTwo,
			)

			ScannerSelectLedSignalScenario.RedBlueGreen -> listOf<LedSignal>(
				LedSignalOne,
				LedSignalFour,
				LedSignalFive,
			)
		}
	)
) {

	// Rereads the same arguments the state was built from.
	val screen: Screen.ScannerSelectLedSignal = Screen.argument(savedStateHandle)
}
