package accessory.ui

/**
 * Where pairing an accessory stands on the product selection page: still searching, not found,
 * failed, or [Connected] with the accessory found.
 */
interface ProductSelectionState
