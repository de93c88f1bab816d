package app.ui.corner

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui4.ClickableRow
import components.Widgets

/** Rows of the lock screens in explicit-composer form (the caller's composer and changed flags last). */
object ScreenComposables {

    /** A full-width list row showing the string [titleRes]; a tap runs [onClick]. */
    fun Row(titleRes: Int, onClick: () -> Any?, composer: Composer, changed: Int) = Widgets.show(composer) {
        ClickableRow(stringResource(titleRes), onClick = { onClick() })
    }
}
