package app.screen.accessory

/** The finger scanner screen's state (the scanner it shows) under the name the dispatch lambdas use. */
typealias FingerScannerState = AccessoryState
