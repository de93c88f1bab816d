package accessory

import accessory.ui.ProductSelectionState

/**
 * The pairing state an accessory's activation starts in, by kind of product: a SmartX remote, or
 * any other accessory (hand transmitter, finger scanner, keypad). AccessoryActivateViewModel picks
 * it from the scanned product.
 */
enum class ProductKind : ProductSelectionState {
    SMART_REMOTE,
    ACCESSORY,
}
