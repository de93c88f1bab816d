/*
 * Builds a BackendBridgeDetails from a DeviceBackend record through a companion extension, copying
 * its identity fields and decoding the hex user key and secret into bytes. A missing name or
 * online status falls back to a fixed default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui3

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import com.bravenex.ralsarix.core.database.BridgeId
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.NullOrMissingField
import app.database.ConfigureLockBlock
import app.bridge2.BackendBridgeDetails
import app.device.DeviceBackend

fun BackendBridgeDetails.Companion.toBridge(backendEntity: DeviceBackend): BackendBridgeDetails {
    val    smartXObteLio = backendEntity.htpDevice?.smartXObteLio

    return BackendBridgeDetails(
        id = BridgeId(backendEntity.deviceId),
        name = backendEntity.name ?: "Wi-Fi Bridge",
        userLevel = ConfigureLockBlock.toXLUserLevel(backendEntity.permission),
        userId = backendEntity.deviceUserId.toByte(),
        userAes = backendEntity.userAES.hexToBytes(),
        userSecret = backendEntity.userSecret.hexToBytes(),
        isOnline = smartXObteLio?.isOnline ?: false,
        serial = backendEntity.serial,
        lastSyncAt = backendEntity.lastSyncAt,
        hasQrCode = backendEntity.hasQrCode
    )
}
