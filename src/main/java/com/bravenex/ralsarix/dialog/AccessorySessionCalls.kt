package com.bravenex.ralsarix.dialog

import app.accessory.AccessorySessionRepository
import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The session of one accessory as it changes (EnsureDeviceConnectedViewModel waits on it): null
 * until the first update for that serial, then each new copy updateSessionData stores.
 */
internal fun AccessorySessionRepository.observeSession(serial: String): Flow<AccessorySessionData?> =
    sessions.map { it[serial] }.distinctUntilChanged()
