package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets

/**
 * A screen's scaffold in the call form of code written Java-style (PinScreens.ScaffoldLayout): the
 * [topBar] slot above, the [bottomBar] and [floatingActionButton] slots where given (bits 1 and 2
 * of `mask` mark them left out), and the [content] slot, a composable lambda over the scaffold's
 * inner padding.
 */
fun PaddedBox(
    topBar: Any?, bottomBar: Any?, floatingActionButton: Any?, content: Any?,
    composer: Composer, changed: Int, mask: Int,
) {
    Widgets.show(composer) {
        Scaffold(
            topBar = { Widgets.slot(Unit, topBar) },
            bottomBar = { if (mask and 2 == 0) Widgets.slot(Unit, bottomBar) },
            floatingActionButton = { if (mask and 4 == 0) Widgets.slot(Unit, floatingActionButton) },
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) { Widgets.slot(padding, content) }
        }
    }
}
