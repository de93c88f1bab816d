/*
 * Builds an entity from backend bridge details by copying identity, credentials, sync time, user
 * level and the QR flag. This mapping leaves macAddress, ssid and firmwareVersion null, and the
 * caller supplies onboardingCompleted.
 */
@file:JvmName("ObteLioEntityKt")

package com.bravenex.ralsarix.core.database.entity

import app.bridge2.BackendBridgeDetails

fun ObteLioEntity.Companion.fromBackend(
    backendBridgeDetails: BackendBridgeDetails,
    onboardingCompleted: Boolean,
): ObteLioEntity = ObteLioEntity(
    id = backendBridgeDetails.id,
    name = backendBridgeDetails.name,
    serial = backendBridgeDetails.serial,
    macAddress = null,
    lastSyncAt = backendBridgeDetails.lastSyncAt,
    userId = backendBridgeDetails.userId,
    userAes = backendBridgeDetails.userAes,
    userSecret = backendBridgeDetails.userSecret,
    ssid = null,
    firmwareVersion = null,
    onboardingCompleted = onboardingCompleted,
    userLevel = backendBridgeDetails.userLevel,
    hasQrCode = backendBridgeDetails.hasQrCode,
)
