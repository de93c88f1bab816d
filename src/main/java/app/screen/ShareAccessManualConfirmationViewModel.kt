/*
 * Backs the manual invitation confirmation screen: it takes the code from its navigation arguments
 * and exposes the shared lock's serials. Through submitManualInvitation it creates the invitation
 * behind a loading message and shows a server error on failure. The done and device-activity
 * actions both call submitManualInvitation and navigate only when it succeeds.
 */
package app.screen

import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.crashlytics.CrashlyticsController
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ManualInvitation
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore

class ShareAccessManualConfirmationViewModel(
    private val dialogManager: UiStateHolder,
    val appNavigator: ScreenNavigator,
    private val errorMapper: ErrorMessageResolver,
    val shareAccessSession: ShareAccessSessionStore,
    private val invitationRepository: CrashlyticsController,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator
    val deviceName = shareAccessSession.lockSerial
    val deviceSerial = shareAccessSession.sessionData.lockSerial

    private val screen = savedStateHandle.getArgs<Screen.ShareAccessManualConfirmation>()

    /** The arguments under the name the clipboard copy (CopyCodeToClipboard) and the screen read. */
    @JvmField
    val confirmationScreen: Screen.ShareAccessManualConfirmation = screen

    /**
     * The finally block clears the loading message even when createManualInvitation throws; such
     * an exception then reaches the caller instead of becoming a failed Result.
     */
    suspend fun submitManualInvitation(): Result<ManualInvitation> {
        dialogManager.showMessage(R.string.generating_code)

        val result = try {
            invitationRepository.createManualInvitation(screen.code)
        } finally {
            dialogManager.setMessageState(null)
        }

        // The failed Result is still returned after the error dialog, so callers can skip their
        // navigation.
        result.onFailure {
            dialogManager.showServerError(errorMapper.resolveErrorMessage(it))
        }

        return result
    }
}
