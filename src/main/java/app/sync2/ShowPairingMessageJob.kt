/*
 * Picks the title and message of a pairing error dialog from the lock's state and product, then
 * shows the dialog through the app's UI state.
 */
package app.sync2

import app.sync2.CredentialsUseCase as AppStateStore
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.dto.XLProduct

suspend fun showPairingMessage(dto: LockDto, appState: AppStateStore) {
    val (title, message) = when {
        // The bridge check comes first, so it wins over the product checks. Both product cases
        // have no title.
        dto.isControlledByBridge -> R.string.error_lock_not_in_wifi_bridge_range to R.string.error_reset_via_cloud_app
        dto.xlProduct == XLProduct.Cfa3100 || dto.xlProduct == XLProduct.Cfa4100 -> null to R.string.pairing_service_one_time_password_error_message_ht
        else -> null to R.string.pairing_service_one_time_password_error_message
    }
    UiStateHolder.showErrorDialog(appState.uiState, title, message)
}
