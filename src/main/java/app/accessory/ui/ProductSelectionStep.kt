package app.accessory.ui

import accessory.ui.ProductSelectionState

/**
 * The product selection page's states that carry nothing: still searching for the accessory, none
 * found, or pairing failed. The fourth state, accessory.ui.Connected, carries the accessory found.
 */
enum class ProductSelectionStep : ProductSelectionState {
    SEARCHING,
    NOT_FOUND,
    FAILED,
}
