package com.bravenex.ralsarix.activity

/** The PIN reset link's code check as the intent handler reads it: valid or not, and the backend's message. */
internal class CheckCodeResult(val success: Boolean, val message: String?)

/** Checks a PIN reset link's code at the backend, which answers only whether it is valid (no message). */
internal suspend fun app.sync2.PinManager.checkCode(code: String): Result<CheckCodeResult> =
    checkPinResetCode(code).map { CheckCodeResult(it, null) }
