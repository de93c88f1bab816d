package app.database.dao

/**
 * The repository and connection are fixed at construction, so each call needs only the map to
 * fill.
 */
internal class AccessoryRelationLoader(
    @JvmField val dao: LockDeviceRepository2,
    @JvmField val connection: androidx.sqlite.SQLiteConnection,
    @JvmField val kind: Int,
) : Function1<androidx.collection.ArrayMap<*, *>, Unit> {
    // kind selects which relation of the repository is loaded into the map
    override fun invoke(_tmpMap: androidx.collection.ArrayMap<*, *>) {
        when (this.kind) {
            0 -> this.dao.fetchFingerScanners(this.connection, _tmpMap)
            1 -> this.dao.fetchDevices(this.connection, _tmpMap)
            else -> this.dao.fetchCrossRefs(this.connection, _tmpMap)
        }
    }
}
