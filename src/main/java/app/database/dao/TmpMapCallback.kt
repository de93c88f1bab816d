/*
 * Fills a relation map supplied by the caller, using the owner's loader that kind selects and the
 * connection captured at construction. The casts are unchecked, so the caller must pass a
 * String-keyed map whose value type matches the kind.
 */
package app.database.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity

internal class TmpMapCallback(
    private val owner: LockDaoImpl,
    private val connection: SQLiteConnection,
    private val kind: Int,   // 0=fca4100, 1=lockBridge, 2=accessUser, else=obteLio
) : (ArrayMap<*, *>) -> Unit {
    /**
     * Every loader reuses [connection] to fill tmpMap. Any kind outside 0..2 falls through to the
     * wifi bridge loader.
     */
    override fun invoke(tmpMap: ArrayMap<*, *>) {
        when (this.kind) {
            // Only this kind maps each key to a single entity or null; the other kinds map keys to
            // lists.
            0 -> this.owner.loadFca4100Devices(this.connection, tmpMap as ArrayMap<String, Fca4100DeviceEntity?>)
            1 -> this.owner.loadLockBridgeCrossRefs(this.connection, tmpMap as ArrayMap<String, MutableList<LockBridgeCrossRef>?>)
            2 -> this.owner.loadAccessUserCrossRefs(this.connection, tmpMap as ArrayMap<String, MutableList<LockAccessUserCrossRef>?>)
            else -> this.owner.loadWifiBridges(this.connection, tmpMap as ArrayMap<String, MutableList<ObteLioEntity>?>)
        }
    }
}
