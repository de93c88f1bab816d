/*
 * Declares the values every kind of share record exposes, and maps a device's server sharing data
 * into an online share record, converting state and permission through the database helpers.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.xlockprotocol.dto.XLUserLevel

import database.toShareState
import database.toUserLevel
import app.device.SharingFields

/**
 * Being sealed, all its subclasses sit in this module and package, so a when over them can be
 * exhaustive without an else branch.
 */
sealed class SharingEntity {
    abstract val displayName: String
    abstract val initials: String
    abstract val level: XLUserLevel
    abstract val shareId: ShareId
}

/**
 * name takes the whole username. invitationCode is always null here. Optional user ids are
 * wrapped only when present.
 */
fun OnlineSharingEntity.Companion.fromSharing(data: SharingFields, deviceId: DeviceId) =
    OnlineSharingEntity(
        shareId = ShareId(data.id),
        shareState = data.state.toShareState(),
        name = data.username,
        deviceId = deviceId,
        level = data.permission.toUserLevel(),
        invitationCode = null,
        accessUserId = data.accessUserId?.let { AccessUserId(it) },
        expiresAt = data.expiresAt,
        email = data.invitedUser?.email,
        dummyUserId = data.dummyUserId?.let { AccessUserId(it) }
    )
