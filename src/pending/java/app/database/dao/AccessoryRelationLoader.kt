package app.database.dao

/**
 * The repository and connection are fixed at construction, so each call needs only the map to
 * fill.
 */
internal class AccessoryRelationLoader(
    @JvmField val dao: AccessoryRepository,
    @JvmField val connection: b3.a_2,
    @JvmField val kind: Int,
) : Function1<U.f_2<*, *>, Unit?> {
    // kind selects which relation of the repository is loaded into the map
    override fun invoke(_tmpMap: U.f_2<*, *>) {
        when (this.kind) {
            0 -> this.dao.loadFingerScanners(this.connection, _tmpMap)
            1 -> this.dao.loadDevices(this.connection, _tmpMap)
            else -> this.dao.loadAccessoryCrossRefs(this.connection, _tmpMap)
        }
    }
}
