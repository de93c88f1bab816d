/*
 * Restores a Screen.TwoFactorAuth from a Parcel by reading its TwoFactorAuthConfig with the screen
 * class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig

class TwoFactorAuthCreator : Parcelable.Creator<Screen.TwoFactorAuth> {
    /**
     * A null config throws NullPointerException through !!, so the screen always receives a
     * config.
     */
    override fun createFromParcel(parcel: Parcel): Screen.TwoFactorAuth = Screen.TwoFactorAuth(
        parcel.readParcelable<TwoFactorAuthConfig>(Screen.TwoFactorAuth::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<Screen.TwoFactorAuth?> = arrayOfNulls(size)
}
