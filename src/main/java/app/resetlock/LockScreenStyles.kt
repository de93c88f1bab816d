package app.resetlock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The top bar slots of the reset screens' frames (ResetTransitions, ProgressStyles wrap them as
 * composable lambdas): each is the default top app bar, as [abusScreenContentLambda] draws it. They
 * are the plain three-parameter functions that a wrapping composable lambda calls, run in its
 * composition.
 */
object LockScreenComposables {
    private val topBar: (ColumnScope, Composer, Int) -> Unit =
        { scope, composer, changed -> (abusScreenContentLambda as ComposableLambda).invoke(scope, composer, changed) }

    @JvmField
    val PROGRESS_STYLE: (ColumnScope, Composer, Int) -> Unit = topBar

    @JvmField
    val FADE_STYLE: (ColumnScope, Composer, Int) -> Unit = topBar

    @JvmField
    val SLIDE_STYLE: (ColumnScope, Composer, Int) -> Unit = topBar

    @JvmField
    val SCALE_STYLE: (ColumnScope, Composer, Int) -> Unit = topBar

    @JvmField
    val ENTER_STYLE: (ColumnScope, Composer, Int) -> Unit = topBar

    @JvmField
    val EXIT_STYLE: (ColumnScope, Composer, Int) -> Unit = topBar
}
