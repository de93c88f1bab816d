/*
 * Defines the two parcelable scenarios for the loxeris mount tutorial: a stateless Settings
 * singleton and a Wizard case carrying a QR code and an enabled flag. Each writes its own data,
 * and its CREATOR must read it back in the same order.
 */
package com.bravenex.ralsarix.screen.tutorial.loxeris

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.xlockprotocol.dto.XLQrCode

sealed interface MountLoxerisScenario: Parcelable {
    data object Settings: MountLoxerisScenario {
        @JvmField
        val CREATOR: Parcelable.Creator<Settings> = SettingsCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Settings has no state, but it writes one int that SettingsCreator reads and
            // discards.
            dest.writeInt(1)
        }
    }

    class Wizard(
        val qrCode: XLQrCode,
        val enabled: Boolean
    ): MountLoxerisScenario {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // Order matters: the QR code comes first, then the flag as 1 or 0.
            writeParcelable(qrCode, flags)
            writeInt(if (enabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Wizard> = WizardCreator()
        }
    }
}
