/*
 * Restores Screen.ResetProduct from a Parcel that holds only its ResetProductViewModel.Scenario,
 * read as a Parcelable through the screen's class loader. A missing scenario throws
 * NullPointerException at the !! check.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel

class ResetProductCreator : Parcelable.Creator<Screen.ResetProduct> {
    override fun createFromParcel(source: Parcel): Screen.ResetProduct {
        return Screen.ResetProduct(
            scenario = source.readParcelable<ResetProductViewModel.Scenario>(
                Screen.ResetProduct::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.ResetProduct?> {
        return arrayOfNulls(size)
    }
}
