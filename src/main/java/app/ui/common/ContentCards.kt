package app.ui.common

import androidx.compose.runtime.Composer
import app.ui.screens2.SyncCoroutines
import components.Widgets

/** The content card of SyncCoroutines in the form the merged screen lambdas call it: the caller's composer and flags last. */
object ContentCards {
    @Suppress("UNCHECKED_CAST")
    fun ShowContentCard(onAction: Function0<*>, composer: Composer, changed: Int) =
        Widgets.show(composer) { SyncCoroutines.ShowContentCard(onAction as () -> Unit) }
}
