package app.ui.screens2

import accessory.ui2.ButtonConfigViewModel
import androidx.compose.runtime.Composer

/**
 * [ButtonAssignmentScreen] in the explicit-composer form that ComposableDestination (written
 * Java-style) calls: the caller's composer and changed flags come last.
 */
fun ButtonAssignmentScreen(viewModel: ButtonConfigViewModel, composer: Composer, changed: Int) =
    components.Widgets.show(composer) { ButtonAssignmentScreen(viewModel) }
