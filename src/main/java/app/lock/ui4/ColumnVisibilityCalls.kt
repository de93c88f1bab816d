package app.lock.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.abus.ui.ScreenCalls

/**
 * The column's AnimatedVisibility in the explicit-composer form the lock settings column calls it
 * (visible, modifier, enter, exit, label, content, composer, changed, mask): shown with the column's
 * default transitions (ScreenCalls.AnimatedVisibility).
 */
internal fun ColumnScope.AnimatedVisibility(
    visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?,
    content: Any, composer: Composer, changed: Int, mask: Int,
) = ScreenCalls.AnimatedVisibility(this, visible, modifier, enter, exit, label, content, composer, changed, mask)
