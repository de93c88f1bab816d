package com.bravenex.ralsarix.screen.access.share

import androidx.lifecycle.ViewModel
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The access rights step of the share flow: its switches (app access, temporary access, PIN
 * required) write into the flow's [shareAccessSession]; [uiStateHolder] shows why a switch can't
 * be turned off (ScreenCallbackAdapter kinds 27 to 29).
 */
class ShareAccessRightsViewModel(
    val shareAccessSession: ShareAccessSession,
    val uiStateHolder: UiStateHolder,
) : ViewModel()
