package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.Widgets
import ui.theme.LocalInsets

/**
 * The top bars in the form that the merged screen lambdas (app.compose.ScreenContentLambda2) call
 * them: the caller's [Composer] and flags come last, and `mask` marks the parameters left at their
 * defaults (bit n for value parameter n), as in ExplicitComposerCalls.kt. A null slot or a colour
 * of 0 takes the default as well.
 */
object TopAppBars {

    /** The bar whose title is the back button. */
    fun TopAppBarDefault(
        modifier: Modifier?, actions: Any?, navigationIcon: Any?, contentPadding: PaddingValues?,
        contentColor: Long, composer: Composer, changed: Int, mask: Int,
    ) = app.ui4.TopAppBarDefault(modifier, actions, navigationIcon, contentPadding, contentColor, composer, changed, mask)

    /** The bar built from its three slots (TopAppBar); the screens pass only the modifier. */
    fun TopAppBarWithContent(
        modifier: Modifier?, title: Any?, navigationIcon: Any?, actions: Any?, contentPadding: PaddingValues?,
        contentColor: Long, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        TopAppBar(
            modifier.takeIf { mask and 1 == 0 } ?: Modifier,
            { Widgets.slot(Unit, title.takeIf { mask and 2 == 0 }) },
            { Widgets.slot(Unit, navigationIcon.takeIf { mask and 4 == 0 }) },
            { Widgets.slot(Unit, actions.takeIf { mask and 8 == 0 }) },
            contentPadding.takeIf { mask and 0x10 == 0 } ?: PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
            if (mask and 0x20 != 0 || contentColor == 0L) LocalContentColor.current else Color(contentColor.toULong()),
        )
    }
}
