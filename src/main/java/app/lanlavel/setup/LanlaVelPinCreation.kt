/*
 * Writes the PIN code entered on the setup screen to a LanlaVel lock for the share-access user,
 * then leaves the screen. A call first shows a default message, then finds the user and builds a
 * mapping entry from the user's lock id and the code. It sends that entry through the lock
 * controller and clears the code from the session. Any failure except a non-timeout cancellation
 * becomes a failed Result. On success it navigates to the overview; on failure it logs and shows
 * an error. The class can also be launched as a suspend block over a CoroutineScope, which it
 * ignores.
 */
package app.lanlavel.setup

import app.ui.screens2.loadShareAccessUser
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import app.share.access.ShareAccessOutlines
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import app.navigation.PopExtras

internal class LanlaVelPinCreation(
    private val viewModel: LanlaVelSetupCodeViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The PIN creation as a launch block (ScreenActions kind 9 launches it for the share-access scenario). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        viewModel.dialogManager.showDefaultMessage()

        runCatching {
            val state = viewModel.codeState.value

            val currentCode =
                state.code

            val id =
                viewModel.setupScreen.lockId

            val controller = viewModel.lockControllerFactory.getLockControllerLanlaVel(id)

            // The user already held in the session is used first; only when it is null is the user
            // loaded through the controller.
            val user = viewModel.shareAccessSession.state().user ?: loadShareAccessUser(controller)

            // The resolved user is stored back in the session before the PIN is written, so it is
            // set even if the write then fails.
            viewModel.shareAccessSession.setUser(user)

            val map = UserPinMappingEntry(0, idOnLock = user.idOnLock, keyAndValue = currentCode)

            controller.sirenState.setDoorState(map)

            // Runs only after setDoorState returns without throwing, so a failed write leaves the
            // setup code in the session.
            viewModel.shareAccessSession.clearSetupCode(currentCode)
        }.fold(
            onSuccess = {
                Result.success(Unit)
            },
            onFailure = {
                // Cancellation propagates; a timeout is reported like any other failure
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
                Result.failure(it)
            },
        ).run {
            // Cleared before either branch runs, so the message is gone before navigation starts
            // or the error dialog appears.
            viewModel.dialogManager.setMessageState(null)

            onSuccess {
                // Pops back to the overview screen if it is on the back stack, otherwise uses
                // ShareAccessOutlines.openShareAccessOverview.
                if (viewModel.appNavigator.hasRoute(
                        Screen.ShareAccessOverviewScreen::class,
                    ))
                {
                    viewModel.appNavigator.dispatchPop(
                        PopExtras(Screen.ShareAccessOverviewScreen::class, false),)
                } else {
                    ShareAccessOutlines.openShareAccessOverview(viewModel.appNavigator)
                }
            }
            onFailure { e ->
                Timber.e(e, "Failed to create pin for lanlavel")

                // The throwable is turned into a displayable error by sessionStore before it is
                // shown.
                viewModel.dialogManager.showServerError(viewModel.sessionStore.toDisplayable(e))
            }
        }
    }
}
