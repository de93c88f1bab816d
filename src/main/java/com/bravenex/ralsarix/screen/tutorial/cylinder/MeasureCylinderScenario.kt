/*
 * Models two measurement scenarios: a stateless Settings object and a Wizard that carries an
 * XLQrCode and a confirmed flag. Both can be written to a parcel.
 */
package com.bravenex.ralsarix.screen.tutorial.cylinder

import android.os.Parcelable
import com.bravenex.xlockprotocol.dto.XLQrCode

sealed interface MeasureCylinderScenario : Parcelable {
    data object Settings : MeasureCylinderScenario {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // Settings has no fields, so this lone int is its entire parcel form.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Settings> = SettingsParcelCreator()
    }

    class Wizard(
        val qrCode: XLQrCode,
        val confirmed: Boolean
    ) : MeasureCylinderScenario {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeParcelable(qrCode, flags)
            // confirmed is stored as 1 or 0 after the QR code, so WizardCreator must read the two
            // in that order.
            dest.writeInt(if (confirmed) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Wizard> = WizardCreator()
        }
    }
}
