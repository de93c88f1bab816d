package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.LockId

class CrossRefLoadTask(
    private val owner: LockAccessUserRepository,
    private val entities: List<LockId>,
    private val branch: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Branch 0 loads crossRefCache. Any other value loads userLevelCache for the same lock
        // ids.
        when(branch) {
            0 -> owner.crossRefCache.load(connection, entities)
            else -> owner.userLevelCache.load(connection, entities)
        }
    }
}
