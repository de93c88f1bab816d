package settings

import app.productui.isForcedDisconnectEnabled as forcedDisconnectEnabled

/** Whether the lock of this serial may be disconnected when the app goes to the background (app.productui's rule). */
fun String.isForcedDisconnectEnabled(): Boolean = forcedDisconnectEnabled
