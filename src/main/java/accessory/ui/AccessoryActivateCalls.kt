package accessory.ui

import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel

/**
 * The accessory's name as the user types it on the activation screen's naming step
 * (AccessoryActivateScreen's name field): the naming state keeps the text that seeds the field.
 */
fun AccessoryActivateViewModel.updateAccessoryName(name: String) =
    setState(liveState.value.withPairState(ProductNamingState(name)))
