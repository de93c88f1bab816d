package app.bridge.wizard

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * UiStateHolder's static showLoading form for a content built as a composable lambda object
 * (BridgeWizardCallback's loading screen, ScreenContentLambda2 kind 18): the overlay runs the
 * lambda in its own composition.
 */
internal fun UiStateHolder.Companion.showLoading(dialogManager: UiStateHolder, content: ComposableLambda) =
    dialogManager.showLoading(content = { content.invoke(currentComposer, 0) })
