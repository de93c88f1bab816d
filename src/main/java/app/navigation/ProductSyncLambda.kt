package app.navigation

import androidx.navigation.NavBackStackEntry
import app.bridge.wizard.BridgeWizardResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched while the bridge wizard's progress animates (app.compose.ComposeContentLambda 15): once
 * the animation has run to its end ([progress] 1), the wizard's [state] is handed to the wizard's
 * back stack [entry] (its saved state, under "bridgeWizardResult") for the screen that reads it.
 * The saved state keeps only values it can save, so a state that is not Parcelable is kept as its
 * name.
 */
class ProductSyncLambda(
    private val progress: Float,
    private val state: BridgeWizardResult,
    private val entry: NavBackStackEntry,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (progress < 1f) return
        entry.savedStateHandle["bridgeWizardResult"] = state as? android.os.Parcelable ?: state.toString()
    }
}
