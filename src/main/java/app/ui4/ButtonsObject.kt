package app.ui4

import androidx.compose.runtime.Composer
import components.Widgets

/** Buttons in the call form with the caller's composer last, as the bridge wizard's content lambda calls them. */
object Buttons {
    /** The full-width done button at the bottom of a screen (app.ui3 DoneButton). */
    fun DoneButton(onDone: () -> Unit, composer: Composer, changed: Int) = Widgets.show(composer) { app.ui3.DoneButton(onDone) }
}
