/*
 * Models three cylinder-extension cases as data classes holding millimetre values. Each writes its
 * values to a parcel as plain ints, and its matching Creator reads them back in the same order to
 * rebuild it.
 */
package com.bravenex.ralsarix.screen.tutorial.cylinder

import android.os.Parcelable

sealed interface ExtendCylinderScenario : Parcelable {
    data class ExtendOutside(val extensionOutsideInMm: Int) : ExtendCylinderScenario {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeInt(extensionOutsideInMm)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExtendOutside> = ExtendOutsideCreator()
        }
    }

    data class ExtendInside(val extensionInsideInMm: Int) : ExtendCylinderScenario {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeInt(extensionInsideInMm)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExtendInside> = ExtendInsideCreator()
        }
    }

    data class ExtendInsideOutside(val extensionOutsideInMm: Int, val extensionInsideInMm: Int) : ExtendCylinderScenario {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // Outside is written before inside, and ExtendInsideOutsideCreator reads them in that
            // order, so swapping these lines would swap the two values on restore.
            dest.writeInt(extensionOutsideInMm)
            dest.writeInt(extensionInsideInMm)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExtendInsideOutside> = ExtendInsideOutsideCreator()
        }
    }
}
