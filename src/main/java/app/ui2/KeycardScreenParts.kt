package app.ui2

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.ScreenContainer

/**
 * The pieces the keycard backup screen (KeycardScreens) is built from: its layout (the [header]
 * above the [content] column), and the navigator it goes back with (the system back of the composition's back
 * dispatcher owner).
 */
@Composable
fun ScreenLayout(header: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    ScreenContainer(topBar = header) { Column(content = content) }

/** Goes back as the system back button does; without a dispatcher owner nothing happens. */
class BackNavigator(private val owner: OnBackPressedDispatcherOwner?) {
    fun navigateBack() {
        owner?.onBackPressedDispatcher?.onBackPressed()
    }
}

/** The back navigator of the current composition, kept while its dispatcher owner stays the same. */
@Composable
fun rememberNavigator(): BackNavigator {
    val owner = LocalOnBackPressedDispatcherOwner.current
    return remember(owner) { BackNavigator(owner) }
}
