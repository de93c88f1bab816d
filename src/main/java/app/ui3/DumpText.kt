@file:JvmName("DumpUtils")

package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.font.FontFamily

/** Shows a text as it stands, in a monospace font (TextScreenLambda's default branch). */
@Composable
fun dump(text: String) {
    Text(text, fontFamily = FontFamily.Monospace)
}

/**
 * The bridge's factory reset (Screen.BridgeFactoryResetPrepare), in the explicit-composer form that
 * ScreenDestination 0 calls: the reset stage of the view model's state, animated between confirm
 * (starts the reset), connecting and done (leaves the screen), as AnimatedScreenContent kind 5
 * shows them.
 */
fun BridgeFactoryResetScreen(viewModel: app.bridge.reset.BridgeFactoryResetViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    (@Composable { BridgeFactoryReset(viewModel) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun BridgeFactoryReset(viewModel: app.bridge.reset.BridgeFactoryResetViewModel) {
    val state = viewModel.liveState.collectAsState().value
    androidx.compose.animation.AnimatedContent(state.screenState, label = "screenState") { target ->
        app.lock.ui.AnimatedScreenContent(state, { viewModel.startReset() }, { viewModel.appNavigator.dispatchPop(null) }, 5)(this, target)
    }
}

/**
 * The factory reset's content for [state] (its Java restart block, app.lock.ui2.SwitchComposeLambda
 * 21): the reset stage, animated as in [BridgeFactoryReset], with its start and done actions.
 */
@Composable
fun ResetContent(state: app.bridge.reset.ResetState, onStartReset: () -> Unit, onDone: () -> Unit) {
    androidx.compose.animation.AnimatedContent(state.screenState, label = "screenState") { target ->
        app.lock.ui.AnimatedScreenContent(state, onStartReset, onDone, 5)(this, target)
    }
}
