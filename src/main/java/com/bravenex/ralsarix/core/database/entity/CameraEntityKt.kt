/*
 * Builds a CameraEntity from a DeviceBackend's camera data and device type, filling missing values
 * with fallbacks.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.CameraId

import app.device.DeviceBackend

fun CameraEntity.Companion.fromBackend(device: DeviceBackend, nameFromModel: String): CameraEntity {
    // The !! throws if htpDevice or its camera is null, so callers must pass devices that carry
    // camera data.
    val cameraData = device.htpDevice?.camera!!
    val id = CameraId(cameraData.deviceId)
    // Missing name falls back to nameFromModel; password and model fall back to an empty string,
    // and features to an empty list.
    val name = cameraData.name ?: nameFromModel
    val password = cameraData.password ?: ""
    val model = device.deviceType.model ?: ""
    val features = device.deviceType.features ?: emptyList()
    val did = cameraData.did
    val firmwareVersion = device.firmwareVersion
    val wanIp = cameraData.ipWan
    val lanIp = cameraData.ipLan

    // Every entity built here is marked onboardingCompleted.
    return CameraEntity(
        id = id,
        name = name,
        did = did,
        password = password,
        firmwareVersion = firmwareVersion,
        model = model,
        wanIp = wanIp,
        lanIp = lanIp,
        features = features,
        onboardingCompleted = true,
    )
}
