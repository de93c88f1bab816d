/*
 * Shows the keyless notifications banner. KeylessNotificationsScreen collects the view model's
 * banner state on the main dispatcher and builds remembered click and close callbacks. It passes
 * them to KeylessNotificationsContent, which renders an InfoBanner with a resource title, message
 * and shared icon, plus a remembered content lambda that carries the state and both callbacks.
 */
package app.xlock

import actions.ContextAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import components.InfoBanner
import composition.rememberLambda
import content.BannerContentLambda
import keyless.KeylessBannerSingletons
import keyless.KeylessBannerState
import app.keyless2.KeylessBannerViewModel
import app.keyless2.bannerState
import app.keyless2.onKeylessNotificationsClicked
import app.sync2.IdleState
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.res.stringResource

val DEFAULT_FLAGS = 0

var sharedState: IdleState? = null

@Composable
fun KeylessNotificationsScreen(viewModel: KeylessBannerViewModel) {
    val state by viewModel.bannerState.collectAsState(Dispatchers.Main.immediate)
    val context = LocalContext.current
    // Keyed on viewModel, so recompositions reuse the same function reference until the view model
    // itself changes. A new instance on each recomposition would make InfoBanner's content lambda
    // see a different callback every time.
    val onClick = remember(viewModel) { viewModel::onKeylessNotificationsClicked }
    val onClose = remember(context) { ContextAction(context, 15) }

    KeylessNotificationsContent(state, onClick, onClose)
}

@Composable
fun KeylessNotificationsContent(state: KeylessBannerState, onClick: () -> Unit, onClose: () -> Unit) {
    InfoBanner(
        title = stringResource(2131821661),
        message = stringResource(2131820700),
        icon = KeylessBannerSingletons.icon,
        content = rememberLambda(1217904823, BannerContentLambda(state, onClick, onClose, 26))
    )
}
