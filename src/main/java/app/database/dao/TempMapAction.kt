/*
 * Dispatches by kind to one of four LockRelationsDaoImpl loaders. Each loader is given the
 * connection captured at construction and the ArrayMap passed to invoke. That map is keyed by
 * String and holds either lists of related rows or a nullable Cfa3100 device.
 */
package app.database.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity

class TempMapAction(
    private val owner: LockRelationsDaoImpl,
    private val connection: SQLiteConnection,
    private val kind: Int,
) : (ArrayMap<*, *>) -> Unit {
    override fun invoke(p1: ArrayMap<*, *>) {
        when (kind) {
            0 -> owner.loadLockBridgeCrossRefs(connection, p1 as ArrayMap<String, MutableList<LockBridgeCrossRef>>)
            1 -> owner.loadCfa3100Devices(connection, p1 as ArrayMap<String, Cfa3100DeviceEntity?>)
            // Kind 3 and any value other than 0, 1 or 2 fall to the else branch, which loads
            // access-user cross references.
            2 -> owner.loadObteLioEntities(connection, p1 as ArrayMap<String, MutableList<ObteLioEntity>>)
            else -> owner.loadLockAccessUserCrossRefs(connection, p1 as ArrayMap<String, MutableList<LockAccessUserCrossRef>>)
        }
    }
}
