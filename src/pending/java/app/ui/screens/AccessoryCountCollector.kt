/*
 * Loads the lock cross-references for the dialog's accessory and sets isChecking by how many there
 * are.
 */
package app.ui.screens

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectAccessoryCount(dialog: EnsureDeviceConnectedViewModel) {
    val dao = dialog.lockAccessoryCrossRefDao
    val accessoryId = AccessoryId(dialog.ensureDeviceConnectedScreen.accessoryId)
    val crossRefs = dao.getLocksForAccessory(accessoryId)
    // Two or more cross-references give true; none or one give false.
    val hasMultiple = crossRefs.size > 1
    dialog.isChecking.value = hasMultiple
}
