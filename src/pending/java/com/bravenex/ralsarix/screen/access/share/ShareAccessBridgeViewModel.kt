package com.bravenex.ralsarix.screen.access.share

import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator

/**
 * The share-access step that asks whether the new user may also open the lock remotely through
 * the admin's bridge; what is chosen is kept in the flow's session.
 */
class ShareAccessBridgeViewModel(
    val appNavigator: ScreenNavigator,
    val shareAccessSession: ShareAccessSessionStore,
) : ViewModel()
