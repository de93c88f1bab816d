package com.bravenex.ralsarix.core.database

/**
 * One schedule of an accessory user on a lock, under the name SyncCoroutines.syncAccessoryAndLock
 * stores them by (the list it hands to AccessoryScheduleDao.insertAll, as app.schedule's
 * syncAccessoryAndLock stores AccessoryScheduleEntity rows).
 */
typealias XLockPairedAccessory = com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
