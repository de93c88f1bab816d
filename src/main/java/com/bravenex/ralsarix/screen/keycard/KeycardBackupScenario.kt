package com.bravenex.ralsarix.screen.keycard

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.DeviceId
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` over scenarios needs no else branch. Adding a subtype forces every such
 * `when` to be updated.
 */
sealed interface KeycardBackupScenario : Parcelable {

    val serial: String

    val deviceId: DeviceId

    /**
     * Only the wizard path carries a QR code.
     */
    @Parcelize
    data class Wizard(
        val qrCode: String,
        override val serial: String,
        override val deviceId: DeviceId
    ) : KeycardBackupScenario
    {
        /** The bridge wizard's form: the new bridge, the text of its cloud QR code and its serial. */
        constructor(bridgeId: BridgeId, cloudQrCode: String, serial: String) : this(cloudQrCode, serial, bridgeId)
    }

    @Parcelize
    data class Settings(
        override val serial: String,
        override val deviceId: DeviceId
    ) : KeycardBackupScenario

}
