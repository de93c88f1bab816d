package com.bravenex.ralsarix.screen.settings.device.accessory

import kotlinx.serialization.Serializable

class AccessoryScanViewModel {

    /**
     * The retry of the last failed QR code step, stored by QrRetryHandler (index 0) and run by it
     * when the error dialog's retry button is pressed; null until a step stored one.
     */
    var qrRetryFunction: (() -> Unit)? = null

    /**
     * Serializable sealed interface, so subtypes serialize polymorphically through this type.
     */
    @Serializable
    sealed interface Scenario
}
