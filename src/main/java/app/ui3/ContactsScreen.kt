package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.accessory.user.MappingState
import app.keypad.ScreenContent
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner

/**
 * The finger scanner's user list as one screen body (app.accessory.user.ScreenContentLambda kind 0
 * is its restart lambda): a scrolling column with the list content of app.keypad.ScreenContent
 * kind 1 (connection hint, user rows with the remove-mode toggle, the add button).
 */
object ContactsScreen {
    @Composable
    @JvmStatic
    fun Content(
        state: MappingState,
        scanner: FingerScanner,
        onItemClick: Function1<*, *>,
        onItemSecondaryClick: Function1<*, *>,
        onAddClick: () -> Unit,
        onHelpClick: () -> Unit,
        onRemoveModeToggle: () -> Unit,
    ) {
        val content = ScreenContent(scanner, state, onAddClick, onHelpClick, onRemoveModeToggle, onItemClick, onItemSecondaryClick)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { content(this, currentComposer, 0) }
    }
}
