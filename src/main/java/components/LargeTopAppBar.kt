package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.theme.LocalInsets

/**
 * The login screens' full top bar (LoginScreenContent kind 1), in the form Kotlin code written
 * Java-style calls it: app.ui4's TopAppBar with its six parameters (modifier, title, navigation
 * icon and actions slots, content padding, packed content colour), the caller's [composer] and
 * flags last. A null or 0 argument stands for the parameter's default, as in ExplicitComposerCalls.
 */
fun LargeTopAppBar(
    modifier: Modifier?, title: Any?, navigationIcon: Any?, actions: Any?, contentPadding: PaddingValues?,
    contentColor: Long, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    app.ui4.TopAppBar(
        modifier ?: Modifier, { Widgets.slot(Unit, title) }, { Widgets.slot(Unit, navigationIcon) },
        { Widgets.slot(Unit, actions) },
        contentPadding ?: PaddingValues(horizontal = LocalInsets.current.horizontalPadding),
        if (contentColor == 0L) LocalContentColor.current else Color(contentColor.toULong()),
    )
}
