package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef

/**
 * caseIndex 0 updates the given lock-bridge links, and any other value deletes them. Element
 * types are not checked at the cast because of erasure.
 */
class CfaLinkWriter(val owner: BridgeRepository, val items: List<Any?>, val caseIndex: Int) : (SQLiteConnection) -> Unit {
  public override operator fun invoke(_connection: SQLiteConnection) { when (caseIndex) {
    0 -> owner.secondUpdateAdapter.handleMultiple(_connection, items as List<LockBridgeCrossRef>)
    else -> owner.firstUpdateAdapter.handleMultiple(_connection, items as List<LockBridgeCrossRef>)
  } }
}
