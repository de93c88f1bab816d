/*
 * Two parcelable LED signal scenarios that pick which signal list the select-LED-signal screen
 * offers.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.scanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ScannerSelectLedSignalScenario: Parcelable {

    @Parcelize
    data object RedGreen: ScannerSelectLedSignalScenario

    @Parcelize
    data object RedBlueGreen: ScannerSelectLedSignalScenario
}
