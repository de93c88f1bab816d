/*
 * Runs two writes on db.policy in order, each in its own transaction: first
 * DatabaseQueryFunction(6), then DaoWriteAction2 with the given UUIDs. A failing second write
 * leaves the first committed.
 */
@file:JvmName("XorStreamUtilsKt")

package app.ui.screens2

import app.database.dao.DaoOwner
import app.database.dao.DaoWriteAction2
import app.database.dao.DatabaseQueryFunction
import androidx.room.util.performSuspending
import java.util.UUID

suspend fun runSuspendSteps(db: DaoOwner, steps: List<UUID>) {
    performSuspending(
        db = db.policy,
        block = DatabaseQueryFunction(6),
        isReadOnly = false,
        inTransaction = true
    )
    performSuspending(
        db = db.policy,
        block = DaoWriteAction2(30, db, steps),
        isReadOnly = false,
        inTransaction = true
    )
}
