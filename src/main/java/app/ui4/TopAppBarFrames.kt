@file:JvmName("TopAppBarFrames")

package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.theme.LocalInsets

/**
 * TopAppBarWithContent in the shape that the title lambdas written as compiled code call it, with
 * an explicit composer: (item, modifier, navigationIcon, contentPadding, contentColor, composer,
 * changed, default). A null slot, or a set bit of default (2 modifier, 4 navigationIcon, 8
 * contentPadding, 0x10 contentColor), takes TopAppBarWithContent's own default; the bar runs in the
 * caller's composer.
 */
fun TopAppBarWithContent(
    item: TitledItem,
    modifier: Modifier?,
    navigationIcon: (@Composable () -> Unit)?,
    contentPadding: PaddingValues?,
    contentColor: Long,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    (@Composable {
        TopAppBarWithContent(
            item,
            modifier.takeIf { default and 2 == 0 } ?: Modifier,
            navigationIcon.takeIf { default and 4 == 0 } ?: {},
            contentPadding.takeIf { default and 8 == 0 } ?: PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
            if (default and 0x10 != 0) LocalContentColor.current else Color(contentColor.toULong()),
        )
    } as (Composer, Int) -> Unit)(composer, 0)
}
