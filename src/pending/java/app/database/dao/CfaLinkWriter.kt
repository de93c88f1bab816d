package app.database.dao

import androidx.sqlite.SQLiteConnection

/**
 * caseIndex 0 links devices to a bridge, and any other value links bridges to a device. Element
 * types are not checked at the cast because of erasure.
 */
class CfaLinkWriter(val owner: BridgeRepository, val items: List<Any?>, val caseIndex: Int) : (SQLiteConnection) -> Unit {
  public override operator fun invoke(_connection: SQLiteConnection): Unit = when (caseIndex) {
    0 -> owner.crossRefDao.linkDevicesToBridge(_connection, items as List<app.database.model.BridgeCfaLink>)
    else -> owner.bridgeDao.linkBridgesToDevice(_connection, items as List<app.database.model.LockAccessLink>)
  }
}
