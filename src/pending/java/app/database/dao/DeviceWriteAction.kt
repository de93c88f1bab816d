package app.database.dao

import app.database.sqlite.Connection

// kind 0 runs the bridge adapter, any other kind the bridge lock adapter
class DeviceWriteAction(
    val repository: BridgeDao2,
    val items: List<*>,
    val kind: Int,
) : Function1<Connection, Unit> {
    override fun invoke(connection: Connection) {
        when (kind) {
            // The cast is unchecked at runtime, so items must hold ItemA elements for kind 0 and
            // ItemB elements for any other kind.
            0 -> repository.bridgeQueries.c(connection, items as List<BridgeQueriesGroup.ItemA>)
            else -> repository.bridgeLockQueries.d(connection, items as List<BridgeQueriesGroup.ItemB>)
        }
    }
}
