package com.bravenex.ralsarix.screen.settings.device.accessory.user

import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.map

/** The finger scanner whose users the screen shows, as FingerprintUsersViewModel reads it. */
val Screen.ScannerUsers.scanner: FingerScanner get() = accessory

/**
 * The lock's access users that have no fingerprint on the scanner [accessoryId] yet (kind 0 of
 * LockAccessoryQueries), read again after each change of the user, cross-ref or fingerprint action
 * tables: the users a fingerprint can still be added for.
 */
internal fun app.ralsarix.repository.AccessUserRepository.observeAccessUsersForScanners(
    lockId: com.bravenex.ralsarix.core.database.LockId,
    accessoryId: com.bravenex.ralsarix.core.database.AccessoryId,
): kotlinx.coroutines.flow.Flow<List<com.bravenex.ralsarix.core.dto.user.LockAccessUserDto>> =
    androidx.room.coroutines.createFlow(
        accessUserDao.database, false, arrayOf("AccessUser", "LockAccessUserCrossRef", "FingerprintActionEntity")
    ) { connection ->
        @Suppress("UNCHECKED_CAST")
        app.database.dao.LockAccessoryQueries(lockId, accessoryId, 0).invoke(connection)
            as List<app.database.model.AccessUserWithLockCrossRef>
    }.map { list ->
        list.map { com.bravenex.ralsarix.core.dto.user.LockAccessUserDto.fromEntity(it.accessUserEntity, it.crossRef) }
    }
