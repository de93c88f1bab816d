package app.database.dao

import androidx.room.RoomDatabase

/**
 * The DAO of the stored device positions (DevicePositionEntity), under the name that
 * `XorStreamUtilsKt.runSuspendSteps` gives it (its resume frame, BridgeContinuation, says
 * BridgeSyncDao): the database ([policy]) and the positions' insert adapter (EntityInsertionBinder 14).
 * runSuspendSteps replaces the stored positions through it: DatabaseQueryFunction 6 deletes them all,
 * then DaoWriteAction2 30 inserts the new list, the way TransactionHelper replaces the contacts.
 */
class DaoOwner(@JvmField val policy: RoomDatabase) {
    @JvmField val positionWriter = EntityInsertionBinder(14)
}
