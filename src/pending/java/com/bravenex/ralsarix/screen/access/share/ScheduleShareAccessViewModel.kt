package com.bravenex.ralsarix.screen.access.share

import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.manager.StringResolver

/**
 * The share-access step that lists the new user's time blocks (ShareTimeBlocksScreen): the blocks
 * and the lock come from the flow's session; its actions (FunctionReferenceAdapter) open the
 * schedule editor for a new block or go on to the overview.
 */
class ScheduleShareAccessViewModel(
    val appNavigator: ScreenNavigator,
    val shareAccessSession: ShareAccessSessionStore,
    val translationProvider: StringResolver,
) : ViewModel() {

    /** The shared lock; throws while no session exists. */
    val lockId: LockId get() = shareAccessSession.lockId

    /** The shared lock's name; throws while no session exists. */
    val name: String get() = shareAccessSession.sessionData.lockName
}
