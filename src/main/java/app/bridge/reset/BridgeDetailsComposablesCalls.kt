package app.bridge.reset

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import components.Widgets

/**
 * The bridge details' pieces in the call form of code written Java-style (explicit composer, the
 * restart blocks of app.ui.screens.ScreenContentLambda kind 5).
 */
object BridgeDetailsComposables {
    /**
     * A header row with the icon [iconRes] (none when null) across the width; while [enabled] a tap
     * runs [onClick].
     */
    @JvmStatic
    fun showHeaderRow(modifier: Modifier?, iconRes: Int?, enabled: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable(enabled = enabled && onClick != null) { onClick?.invoke() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (iconRes != null) Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            }
        }
}
