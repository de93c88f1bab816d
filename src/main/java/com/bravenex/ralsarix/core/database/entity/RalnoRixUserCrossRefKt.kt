/*
 * Builds a RalnoRixUserCrossRef from a backend AccessUser through an extension on the class's
 * empty companion.
 */
@file:JvmName("RalnoRixUserCrossRefKt")

package com.bravenex.ralsarix.core.database.entity

import app.device.AccessUser

import app.database.ConfigureLockBlock

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId

/**
 * A null deviceUserId falls back to user id 0, and ConfigureLockBlock maps the permission to an
 * XLUserLevel.
 */
public fun RalnoRixUserCrossRef.Companion.fromBackend(
    accessUserBackend: AccessUser,
    bridgeId: BridgeId
): RalnoRixUserCrossRef = RalnoRixUserCrossRef(
    accessUserId = AccessUserId(accessUserBackend.id),
    bridgeId = bridgeId,
    userIdOnBridge = accessUserBackend.deviceUserId?.toByte() ?: 0,
    level = ConfigureLockBlock.toXLUserLevel(accessUserBackend.permission)
)
