/*
 * Holds a padded content card composable and a suspend helper that updates one accessory entry for
 * a lock before storing a list of paired accessories.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import app.database.dao.AccessoryScheduleDao
import app.ui.screens2.TaldeZoContent
import ui.theme.ThemeLocals
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.XLockPairedAccessory

object SyncCoroutines {
    @Composable
    fun ShowContentCard(onAction: () -> Unit) {
        ThemeLocals.Padded(null) {
            TaldeZoContent(onAction)
        }
    }

    /**
     * Updates the accessory entry for the lock, then stores the given accessories.
     */
    suspend fun syncAccessoryAndLock(
        changes: AccessoryScheduleDao,
        device: AccessoryId,
        data: Byte,
        lockId: LockId,
        member: ArrayList<XLockPairedAccessory>
    ) {
        // Runs first; if it throws, insertAll is never reached, so the list is stored only after
        // the update succeeded.
        changes.updateAccessory(device, data, lockId)
        changes.insertAll(member)
    }
}
