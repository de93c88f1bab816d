/*
 * Defines the two parcelable start scenarios for the wizard: a stateless Lock singleton and an
 * Accessory case tied to a LockDto. Each writes its data to a parcel and is rebuilt by its
 * CREATOR, LockCreator or AccessoryCreator, which must read in the same order.
 */
package com.bravenex.ralsarix.screen.wizard

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LockDto

sealed interface WizardStartScenario : Parcelable {
    data object Lock : WizardStartScenario {
        @JvmField
        val CREATOR: Parcelable.Creator<Lock> = LockCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Lock has no state, but this one int is what LockCreator reads back and discards.
            dest.writeInt(1)
        }
    }

    data class Accessory(val lockDto: LockDto) : WizardStartScenario {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeParcelable(lockDto, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Accessory> = AccessoryCreator()
        }
    }
}
