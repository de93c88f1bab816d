package app.database.dao

import app.database.sqlite.Connection

class MapFillAction(
    val owner: TransmitterDao,
    val connection: Connection,
    val mode: Int
) : Function1<RelationMap, Unit> {

    // mode selects which relation of the owner is loaded into the map
    override fun invoke(map: RelationMap) {
        // The connection is held from construction, so it must still be open when the map is
        // filled.
        when (mode) {
            0 -> owner.fetchTertiaryRelation(connection, map)
            1 -> owner.fetchSecondaryRelation(connection, map)
            else -> owner.fetchPrimaryRelation(connection, map)
        }
    }
}
