package app.bridge.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.surfaceFrame

/**
 * A screen with a headline ([title] over [subtitle]) above its scrolling [content] column, as the
 * bridge's Wi-Fi list shows its access points (WifiAccessPointList): app.ui4's screen frame with
 * the headline in its title slot.
 */
@Composable
fun TitledScreen(title: String, subtitle: String, content: @Composable ColumnScope.() -> Unit) {
    surfaceFrame(
        title = { HeadlineWithSubtitle(title = title, subtitle = subtitle) },
    ) {
        RowSpacer()
        content()
    }
}
