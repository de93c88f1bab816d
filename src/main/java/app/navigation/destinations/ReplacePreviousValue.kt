package app.navigation.destinations

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation

import com.bravenex.ralsarix.manager.SnackbarData

/**
 * Shows one collected message in the snackbar.
 */
class ReplacePreviousValue(
    @JvmField val label: SnackbarHostState,
    continuation: Continuation<*>?,
) : suspend (SnackbarData) -> Unit {
    override suspend fun invoke(value: SnackbarData) {
        val message = value
        val controller = label
        // Dismisses the snackbar currently shown before showing the new message.
        val current = controller.currentSnackbarData
        current?.dismiss()
        controller.showSnackbar(message)
    }
}
