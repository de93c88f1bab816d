package app.sync2

import androidx.annotation.StringRes
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The use case that ActivityRetainedCImpl.createCredentialsUseCase builds (in the first commit under
 * the merged name app.messaging.AppStateStore, from the accessory and bridge DAOs, the UI state holder
 * and the navigator): the jobs that offer a connected lock's compatible accessories and bridges
 * (loadAvailableDevices) and that tell why pairing can't go on (showPairingMessage) run on it. Its
 * alerts go through [uiState]; the DAO and navigator members that loadAvailableDevices reads come
 * with the Room DAOs and the navigation, which are in the screen cycle.
 */
open class CredentialsUseCase(val uiState: UiStateHolder)

/** The error alert with an optional title (null shows the message alone), as showPairingMessage raises it. */
internal fun UiStateHolder.Companion.showErrorDialog(
    dialogManager: UiStateHolder,
    @StringRes title: Int?,
    @StringRes message: Int,
) = dialogManager.showResourceAlert(title, message)
