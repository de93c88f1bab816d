/*
 * Draws the scrolling top-bar title for a sharing entry, adding an email button wired to
 * onEmailClick only while the entry has no email.
 */
package lockaccess

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarOverlay
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity

private class SharingTitleContent(
    private val sharingEntity: OnlineSharingEntity,
    private val onEmailClick: () -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke(title: String, scrollState: ScrollState) {
        // Both branches track the same title and scroll state, so the bar scrolls the same way
        // with or without the button.
        if (sharingEntity.email == null) {
            TopAppBarOverlay(
                ThresholdScrollState(title = title, scrollState = scrollState),
                button = {
                    SharingScreens.SharingEmailButton2(buttonClick = onEmailClick)
                }
            )
        } else {
            TopAppBarOverlay(
                ThresholdScrollState(title = title, scrollState = scrollState),
            )
        }
    }
}
