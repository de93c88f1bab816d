/*
 * Returns the Screen.AddProduct object itself for every Parcel and builds nothing from the data.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class AddProductCreator : Parcelable.Creator<Screen.AddProduct> {
    override fun createFromParcel(parcel: Parcel): Screen.AddProduct {
        // The value is thrown away; it is read only to step past it.
        parcel.readInt() // NOTE: have to match write
        return Screen.AddProduct
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.AddProduct>(size)
}
