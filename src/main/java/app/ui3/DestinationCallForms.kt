package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.onboarding2.TutorialViewModel
import app.ralnorix.BridgeRemoteAccessUsersViewModel

// Screens of this package in the call form the navigation destinations use (view model, composer,
// changed flags; ComposableDestination calls them through these facade names): each shows the
// screen in the caller's composition.

/** The bridge's remote access users under the facade name the destinations call. */
object LockComposables {
    fun LockUserRow(viewModel: BridgeRemoteAccessUsersViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui3.LockUserRow(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }

    /** Whether the lock waits for its form factor to be learned (LockStatus.isFormFactorPending). */
    @JvmStatic
    fun isFormFactorPending(status: com.bravenex.xlock.dto.LockStatus): Boolean = status.isFormFactorPending()
}

/** The tutorial's confirmation dialog under the facade name the destinations call. */
object ConfirmationDialogs {
    /** [app.ui3.ConfirmationLayout] as its Java restart block calls it (ComposableActionWrapper 14). */
    @JvmStatic
    fun ConfirmationLayout(
        backStackState: app.navigation.BackStackState<app.onboarding2.TutorialDialogPage>,
        onPrimaryButtonClicked: () -> Unit,
        onNoClicked: () -> Unit,
        onBackClicked: () -> Unit,
        onCloseClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = (@Composable {
        app.ui3.ConfirmationLayout(backStackState, onPrimaryButtonClicked, onNoClicked, onBackClicked, onCloseClicked)
    } as (Composer, Int) -> Unit)(composer, 0)

    fun ConfirmationDialog(viewModel: TutorialViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui3.ConfirmationDialog(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
