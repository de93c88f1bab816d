/*
 * Adapts the DAO's three relation fetches to a callback that takes a bare ArrayMap. Kind 0 fetches
 * devices, kind 1 fetches QR codes and any other kind fetches keypads, each after casting the map
 * to the type that fetch expects.
 */
package app.database.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.KeypadEntity

/** Fetches one relation of the accessory query into the given key map, chosen by [kind]. */
class RelationMapWriter(val dao: AccessoryDaoImpl, val connection: SQLiteConnection, val kind: Int) : (ArrayMap<*, *>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(_tmpMap: ArrayMap<*, *>) {
        when (this.kind) {
            0 -> this.dao.fetchDeviceRelation(this.connection, _tmpMap as ArrayMap<String, MutableList<Any?>>)
            1 -> this.dao.fetchQrCodeRelation(this.connection, _tmpMap as ArrayMap<String, MutableList<Any?>>)
            else -> this.dao.fetchKeypadRelation(this.connection, _tmpMap as ArrayMap<String, KeypadEntity?>)
        }
    }
}
