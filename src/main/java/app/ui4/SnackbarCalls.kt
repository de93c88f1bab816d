package app.ui4

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3's Snackbar(snackbarData, ...) under the name that Kotlin code written Java-style calls
 * (ComposeLambdas' snackbar host content imports this object as Snackbars). The caller's [Composer]
 * and flags come last; `mask` marks the parameters left at their defaults, counted over the
 * library's parameters (1 modifier, 2 actionOnNewLine, 3 shape, 4 containerColor, 5 contentColor,
 * 6 actionColor, 7 actionContentColor, 8 dismissActionContentColor), as in ExplicitComposerCalls.kt.
 */
object SnackbarCalls {

    fun snackbar(
        data: SnackbarData, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        actionColor: Long, actionContentColor: Long, dismissActionContentColor: Long,
        composer: Composer, changed: Int, mask: Int,
    ) = components.Widgets.show(composer) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        Snackbar(
            snackbarData = data,
            modifier = modifier ?: Modifier,
            shape = if (given(3) && shape != null) shape else SnackbarDefaults.shape,
            containerColor = if (given(4)) Color(containerColor.toULong()) else SnackbarDefaults.color,
            contentColor = if (given(5)) Color(contentColor.toULong()) else SnackbarDefaults.contentColor,
            actionColor = if (given(6)) Color(actionColor.toULong()) else SnackbarDefaults.actionColor,
            actionContentColor = if (given(7)) Color(actionContentColor.toULong()) else SnackbarDefaults.actionContentColor,
            dismissActionContentColor = if (given(8)) Color(dismissActionContentColor.toULong())
            else SnackbarDefaults.dismissActionContentColor,
        )
    }

    /** The same with the container and content colours given as [Color] values (the warning snackbar). */
    fun snackbar(
        data: SnackbarData, modifier: Modifier?, shape: Shape?, containerColor: Color, contentColor: Color,
        actionColor: Long, actionContentColor: Long, dismissActionContentColor: Long,
        composer: Composer, changed: Int, mask: Int,
    ) = snackbar(
        data, modifier, shape, containerColor.value.toLong(), contentColor.value.toLong(), actionColor, actionContentColor,
        dismissActionContentColor, composer, changed, mask,
    )
}
