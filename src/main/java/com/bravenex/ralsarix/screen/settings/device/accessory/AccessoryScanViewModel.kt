package com.bravenex.ralsarix.screen.settings.device.accessory

import kotlinx.serialization.Serializable

class AccessoryScanViewModel {

    /**
     * Serializable sealed interface, so subtypes serialize polymorphically through this type.
     */
    @Serializable
    sealed interface Scenario
}
