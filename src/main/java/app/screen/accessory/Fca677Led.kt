package app.screen.accessory

/**
 * The LED colours a fingerprint scanner can be set to (LedColorsState; DispatchFunction offers all
 * three, in this order).
 */
sealed interface Fca677Led

data object PrimaryLedColor : Fca677Led

data object SecondaryLedColor : Fca677Led

data object TertiaryLedColor : Fca677Led
