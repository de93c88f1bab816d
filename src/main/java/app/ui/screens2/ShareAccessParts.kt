package app.ui.screens2

import com.bravenex.ralsarix.screen.access.share.ShareAccessSession

/*
 * The pieces of the share-access layout (ShareAccessScreens.shareAccessLayout) that stand nowhere
 * else, written from its calls.
 */

/** The keypad row's title: the code the shared user gets on the keypad, none without a keypad. */
val ShareAccessSession.Data.keypadCode: String? get() = keypad?.code

/** The finger scanners of the share, as the accessory rows list them (the session holds one). */
val ShareAccessSession.Data.fingerScanners: List<ShareAccessSession.FingerScanner> get() = listOfNotNull(fingerScanner)

/**
 * Whether accessories can still be added to the share: the lock has accessories connected and the
 * share lacks a keypad or a finger scanner.
 */
val ShareAccessSession.Data.canAddAccessories: Boolean
    get() = hasAnyAccessoryConnected && (keypad == null || fingerScanner == null)
