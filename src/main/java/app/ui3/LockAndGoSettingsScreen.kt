/*
 * Reads the view model's state flow and passes it, with two view model callbacks, to a stateless
 * composable that draws the lock-and-go settings items in a titled frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import app.ui4.surfaceFrame
import app.lock.ui4.LockAndGoComposables
import app.lock.ui4.LockAndGoSettingsItems
import app.lock.ui4.LockSettingsViewModel
import app.lock.ui4.LockState2

/**
 * 锁定并离开设置屏幕的包装器
 *
 * 这个 Composable 负责连接 ViewModel 并将状态传递给 Content。
 */
@Composable
fun LockAndGoSettingsScreen(viewModel: LockSettingsViewModel) {
    // collectAsState recomposes this screen on each new state, and reading value here hands the
    // content a plain snapshot.
    val state = viewModel.state.collectAsState().value
    LockAndGoSettingsContent(
        state = state,
        onDelayClicked = viewModel::onLockAndGoDelaySelected,
        onButtonSwitched = viewModel::onButtonFunctionSwitched
    )
}

/**
 * 锁定并离开设置屏幕的内容部分
 *
 * 这个 Composable 是无状态的，只负责根据传入的状态渲染 UI。
 */
@Composable
fun LockAndGoSettingsContent(
    state: LockState2,
    onDelayClicked: () -> Unit,
    onButtonSwitched: () -> Unit,
) {
    surfaceFrame(
        title = LockAndGoComposables.title,
    ) {
        // The switch callback goes before the delay callback here, the reverse of this function's
        // own parameter order.
        LockAndGoSettingsItems(state, onButtonSwitched, onDelayClicked)
    }
}
