package com.bravenex.ralsarix.screen.access.share

import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.manager.StringResolver

/**
 * The overview step of the share-access flow: the lock and what has been set up for the new user
 * so far, all read from the flow's session. Its actions (FunctionReferenceAdapter) open the next
 * step's screen or remove what was set up.
 */
class ShareAccessOverviewViewModel(
    val appNavigator: ScreenNavigator,
    val shareAccessSession: ShareAccessSessionStore,
    val translationProvider: StringResolver,
) : ViewModel() {

    /** The shared lock; throws while no session exists. */
    val lockId: LockId get() = shareAccessSession.lockId

    /** The shared lock's name; throws while no session exists. */
    val name: String get() = shareAccessSession.sessionData.lockName
}
