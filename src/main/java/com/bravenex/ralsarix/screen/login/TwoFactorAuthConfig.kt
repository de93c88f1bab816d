/*
 * Two parcelable variants tell the two-factor screen which flow it came from, either a normal
 * login with credentials or after a password reset.
 */
package com.bravenex.ralsarix.screen.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TwoFactorAuthConfig : Parcelable {

    @Parcelize
    data class Default(
        val validationCode: String,
        val email: String,
        val password: String,
    ) : TwoFactorAuthConfig()

    @Parcelize
    data class AfterPasswordReset(val email: String) : TwoFactorAuthConfig()
}
