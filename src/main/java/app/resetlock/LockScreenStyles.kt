package app.resetlock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The top bar slots of the reset screens' frames (ResetTransitions, ProgressStyles wrap them as
 * composable lambdas): each is the default top app bar, as [abusScreenContentLambda] draws it.
 */
object LockScreenComposables {
    @JvmField
    val PROGRESS_STYLE: @Composable ColumnScope.() -> Unit = abusScreenContentLambda

    @JvmField
    val FADE_STYLE: @Composable ColumnScope.() -> Unit = abusScreenContentLambda

    @JvmField
    val SLIDE_STYLE: @Composable ColumnScope.() -> Unit = abusScreenContentLambda

    @JvmField
    val SCALE_STYLE: @Composable ColumnScope.() -> Unit = abusScreenContentLambda

    @JvmField
    val ENTER_STYLE: @Composable ColumnScope.() -> Unit = abusScreenContentLambda

    @JvmField
    val EXIT_STYLE: @Composable ColumnScope.() -> Unit = abusScreenContentLambda
}
