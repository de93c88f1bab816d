/*
 * Builds a camera partial update from a backend device and fills gaps with fallbacks:
 * nameFromModel for a missing name, and empty strings or an empty feature list for other missing
 * values.
 */
@file:JvmName("CameraPartialBackendUpdateKt")

package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.CameraId
import app.device.DeviceBackend

fun CameraPartialBackendUpdate.Companion.fromBackend(
    device: DeviceBackend,
    nameFromModel: String,
): CameraPartialBackendUpdate {
    // This throws NullPointerException when the device has no htpDevice or its camera is null, so
    // callers must pass only camera devices.
    val camera = device.htpDevice?.camera!!
    return CameraPartialBackendUpdate(
        id = CameraId(camera.deviceId),
        name = camera.name ?: nameFromModel,
        did = camera.did,
        password = camera.password ?: "",
        model = device.deviceType.model ?: "",
        features = device.deviceType.features ?: emptyList(),
        wanIp = camera.ipWan,
        lanIp = camera.ipLan,
        firmwareVersion = device.firmwareVersion,
    )
}
