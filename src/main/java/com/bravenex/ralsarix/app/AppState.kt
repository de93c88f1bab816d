package com.bravenex.ralsarix.app

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.xlockprotocol.dto.XLProduct
import com.google.android.gms.maps.model.LatLng
import parcel.creators.ParcelCreators

data class AppState(
    val bluetoothEnabled: Boolean,
    val userLocation: LatLng?,
    val isInWizardOrKeylessScreen: Boolean,
    val isInFormFactorScreen: Boolean,
    val randomAppLockType: XLProduct?,
) : Parcelable {
    /** A copy with only the Bluetooth flag replaced, as AppViewModel names it when the adapter state changes. */
    fun copy(isBluetoothEnabled: Boolean): AppState = copy(bluetoothEnabled = isBluetoothEnabled)

    /**
     * Whether the "lock opened" alert stays silent (LockStateHandler): while the wizard or the
     * keyless screen is shown, the lock is opened on purpose.
     */
    val suppressLockOpenedAlert: Boolean
        get() = isInWizardOrKeylessScreen

    /** The user's last known position, as the geofence screen reads it for its first map centre. */
    val lastLatLng: LatLng?
        get() = userLocation

    override fun describeContents(): Int = 0

    /**
     * The field order and the 1/0 encoding of booleans must match what CREATOR reads back. Adding
     * a field means changing both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.bluetoothEnabled) 1 else 0)
        dest.writeParcelable(this.userLocation, flags)
        dest.writeInt(if (this.isInWizardOrKeylessScreen) 1 else 0)
        dest.writeInt(if (this.isInFormFactorScreen) 1 else 0)
        dest.writeParcelable(this.randomAppLockType, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AppState> = ParcelCreators(13) as Parcelable.Creator<AppState>
    }
}
