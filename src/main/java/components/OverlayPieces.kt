package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Pieces of the recalibration screens (app.recalibrate.AnimatedVisibilityContent) in the form that
// code written Java-style calls them: the caller's Composer and flags come last.

/**
 * The content of the gradient panel that fades in over the bottom of a mount step while more
 * content lies below: the [ScrollHint] arrow.
 */
fun OverlayContent(modifier: Modifier?, composer: Composer, changed: Int) =
    Widgets.show(composer) { ScrollHint(modifier ?: Modifier) }

/**
 * The screen's default top bar: the bar with the back button (app.ui4's TopAppBarWithNavigation),
 * `mask` marking the parameters left at their defaults.
 */
fun DefaultTopAppBar(
    modifier: Modifier?, title: Any?, actions: Any?, onBack: Function0<*>?, contentPadding: PaddingValues?,
    contentColor: Long, composer: Composer, changed: Int, mask: Int,
) = app.ui4.TopAppBarWithNavigation(modifier, title, actions, onBack, contentPadding, contentColor, composer, changed, mask)
