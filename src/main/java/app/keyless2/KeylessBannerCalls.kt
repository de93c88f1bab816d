package app.keyless2

import androidx.lifecycle.viewModelScope
import keyless.KeylessBannerState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The banner's state as the keyless notifications screen collects it. */
val KeylessBannerViewModel.bannerState: StateFlow<KeylessBannerState> get() = liveState

/**
 * The banner was closed: it is hidden and the app settings' showKeylessInAppBanner is cleared, so
 * it stays closed ([updateBannerFlag]).
 */
fun KeylessBannerViewModel.onKeylessNotificationsClicked() {
    viewModelScope.launch { updateBannerFlag(false) }
}
