package com.bravenex.ralsarix.core.dto

import app.bridge2.BridgeSessionData

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.xlockprotocol.dto.XLUserLevel

import java.time.Instant

import kotlinx.parcelize.Parcelize

@Parcelize
data class ObteLioDto(
    val id: BridgeId,
    val name: String,
    val mac: String,
    val firmwareVersion: String?,
    val ssid: String?,
    val isOnline: Boolean,
    val lastSyncAt: Instant?,
    val serial: String,
    val wifiSignalStrength: Int?,
    val signalStrengths: List<BluetoothSignalStrength> = emptyList(),
    val hasQrCode: Boolean,
    val userLevel: XLUserLevel,
) : Parcelable {

    val hasAdminRights: Boolean
        get() = userLevel.isAdmin

    /**
     * Only the Owner level qualifies here, while hasAdminRights follows userLevel.isAdmin.
     */
    val hasQrCodeAndIsOwner: Boolean
        get() = hasQrCode && userLevel == XLUserLevel.Owner

    /** The bridge's MAC address ([mac]), as the bridge network screen reads it. */
    val macAddress: String
        get() = mac

    /**
     * The Wi-Fi network the bridge is on ([ssid]), as the bridge network screen reads it; empty
     * when none is stored, as [mac] is for a missing MAC address.
     */
    val wifiSSID: String
        get() = ssid ?: ""

    /**
     * The password of that Wi-Fi network, as the change-network screen sends it with [wifiSSID]:
     * the bridge data keeps no password (neither the backend nor the stored bridge has one), so
     * it is empty.
     */
    val wifiPassword: String
        get() = ""

    object Mapper {
        /**
         * Merges stored entity fields with live session state. isOnline, wifiSignalStrength and
         * signalStrengths come from bridgeSessionData; a null macAddress becomes an empty string.
         */
        fun fromEntity(
            entity: ObteLioEntity,
            bridgeSessionData: BridgeSessionData
        ): ObteLioDto {
            return ObteLioDto(
                id = entity.id,
                name = entity.name,
                mac = entity.macAddress ?: "",
                ssid = entity.ssid,
                isOnline = bridgeSessionData.isOnline,
                lastSyncAt = entity.lastSyncAt,
                userLevel = entity.userLevel,
                serial = entity.serial,
                wifiSignalStrength = bridgeSessionData.wifiSignalStrength,
                signalStrengths = bridgeSessionData.signalStrengths,
                firmwareVersion = entity.firmwareVersion,
                hasQrCode = entity.hasQrCode
            )
        }
    }
}
