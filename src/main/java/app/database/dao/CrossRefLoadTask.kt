package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.LockId

class CrossRefLoadTask(
    private val owner: LockAccessUserRepository,
    private val entities: List<LockId>,
    private val branch: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Branch 0 deletes the given lock/access-user links (statementAdapter). Any other value
        // updates them (lockIndex, which also writes the level).
        when(branch) {
            0 -> owner.statementAdapter.handleMultiple(connection, entities)
            else -> owner.lockIndex.handleMultiple(connection, entities)
        }
    }
}
