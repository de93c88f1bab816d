package accessory.ui

import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel

/** The available accessories screen's state (the lock they are offered for), as its handlers read it. */
internal val AvailableAccessoriesViewModel.uiState get() = liveState
