/*
 * Reconciles stored lock–accessory links with a supplied list, keyed on the (accessoryId, lockId)
 * pair, by splitting them into three groups: stored links missing from the input, input links not
 * yet stored, and input links already stored. Each group goes to its own repository write, in the
 * order new, stale, existing. The two entry points differ only in which stored rows they compare
 * against.
 */
package app.ui.screens2

import app.database.dao.AccessoryRepository
import app.database.dao.DatabaseQueryFunction
import app.database.dao.ListWriter
import app.database.dao.LockQueryTask
import app.database.dao.RoomActionDispatcher
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef

object LockAccessorySync {

    /**
     * The stored side holds only this lock's links, but matching still checks lockId, so a given
     * link with another lock id never matches and counts as new. Example: stored {(A,L),(B,L)} and
     * given {(B,L),(C,L)} give stale [(A,L)], new [(C,L)] and existing [(B,L)].
     */
    @JvmStatic
    suspend fun syncLockAccessories(
        accessoryRepository: AccessoryRepository,
        lockId: LockId,
        arrayList: ArrayList<LockAccessoryCrossRef>,
    ) {
        val list = performSuspending(accessoryRepository.database, true, false, LockQueryTask(28, lockId)) as List<LockAccessoryCrossRef>
        // Stored links that are no longer in the given list
        val list3 = list.filterNot { stored -> arrayList.any { it.accessoryId == stored.accessoryId && it.lockId == stored.lockId } }
        // Given links that are not stored yet
        val list4 = arrayList.filterNot { given -> list.any { given.accessoryId == it.accessoryId && given.lockId == it.lockId } }
        // Given links that are already stored
        val list5 = arrayList.filter { given -> list.any { given.accessoryId == it.accessoryId && given.lockId == it.lockId } }
        // The new and existing groups are disjoint and together hold every given element,
        // duplicates included, so each given link reaches exactly one of the first and third
        // writes.
        performSuspending(accessoryRepository.database, false, true, RoomActionDispatcher(9, accessoryRepository, list4))
        performSuspending(accessoryRepository.database, false, true, ListWriter(accessoryRepository, list3, 1))
        performSuspending(accessoryRepository.database, false, true, ListWriter(accessoryRepository, list5, 0))
    }

    @JvmStatic
    suspend fun refreshLockAccessories(
        accessoryRepository: AccessoryRepository,
        list: List<LockAccessoryCrossRef>,
    ) {
        // The query takes no lock argument, so any stored link it returns that is absent from the
        // input lands in the stale group, whatever its lock.
        val list3 = performSuspending(accessoryRepository.database, true, false, DatabaseQueryFunction(10)) as List<LockAccessoryCrossRef>
        // Stored links that are no longer in the given list
        val list4 = list3.filterNot { stored -> list.any { it.accessoryId == stored.accessoryId && it.lockId == stored.lockId } }
        // Given links that are not stored yet
        val list5 = list.filterNot { given -> list3.any { given.accessoryId == it.accessoryId && given.lockId == it.lockId } }
        // Given links that are already stored
        val list6 = list.filter { given -> list3.any { given.accessoryId == it.accessoryId && given.lockId == it.lockId } }
        performSuspending(accessoryRepository.database, false, true, RoomActionDispatcher(9, accessoryRepository, list5))
        performSuspending(accessoryRepository.database, false, true, ListWriter(accessoryRepository, list4, 1))
        performSuspending(accessoryRepository.database, false, true, ListWriter(accessoryRepository, list6, 0))
    }
}
