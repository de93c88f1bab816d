package app.abuse.ui

import app.sync2.PinManager

/** PinManager.createPin in the named form the PIN reset and change coroutines call (`pin =`). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun PinManager.createPin(pin: String): Result<Unit> = createPin(newPin = pin)
