package app.ui3

import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences
import com.bravenex.ralsarix.navigation.Screen

/** The confirmation screen's differences under the name the sync dialog reads them by (SyncDifferencesDialog). */
val Screen.Dialogs.BackendSyncConfirmation.state: SynchronizationDifferences
    get() = synchronizationDifferences
