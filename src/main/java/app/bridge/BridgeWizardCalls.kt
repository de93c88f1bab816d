package app.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel
import app.bridge.wizard.RemoteAccessUser
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.navigation.Screen

/*
 * The bridge wizard's composables in the form their restart lambdas (app/screen/accessory's
 * ScreenContentDispatcher) call them: the caller's composer and flags last.
 */

/** app.bridge.wizard's BridgeSelectionStep: choosing the lock to link to the bridge (id 26). */
fun BridgeSelectionStep(viewModel: BridgeSelectLockViewModel, lock: Screen.BridgeSelectLock, composer: Composer, changed: Int) =
    (@Composable { app.bridge.wizard.BridgeSelectionStep(viewModel, lock) } as (Composer, Int) -> Unit)(composer, 0)

/** app.bridge.wizard's UserItem: one user's remote access row (id 25). */
fun UserItem(user: RemoteAccessUser, onClick: (AccessUserId) -> Unit, composer: Composer, changed: Int) =
    (@Composable { app.bridge.wizard.UserItem(user, onClick) } as (Composer, Int) -> Unit)(composer, 0)
