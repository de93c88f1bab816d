/*
 * Two parcelable variants, Bridge and Lock, each carrying whether the device is added as owner;
 * both write that flag as a single int, 1 or 0, and read it back through their own creator.
 */
package com.bravenex.ralsarix.screen.wizard.info

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, a when over these variants is exhaustive, so adding a variant forces every such
 * when to handle it.
 */
sealed interface EnsureMountedFlow : Parcelable {
    val addAsOwner: Boolean

    data class Bridge(
        override val addAsOwner: Boolean,
    ) : EnsureMountedFlow {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (addAsOwner) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bridge> = BridgeCreator()
        }
    }

    data class Lock(
        override val addAsOwner: Boolean,
    ) : EnsureMountedFlow {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (addAsOwner) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Lock> = LockCreator()
        }
    }
}
