/*
 * Draws a full-width, tappable banner in the error container colour saying that the hand
 * transmitter is not connected. It is used as the content of an animated visibility slot.
 */
package actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * Banners shown through AnimatedVisibility, picked by [kind] (app/abus/ui ScreenContent): kind 10 is
 * the hand transmitter's "not connected" banner; a tap runs [onClick].
 */
class BannerContent(val kind: Int, val onClick: () -> Unit) : (Any?, Composer, Int) -> Unit {
    /**
     * The scope and the changed flags are ignored, and the content is passed to Widgets.show with
     * the given composer.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Widgets.show(composer) {
        // The whole surface is clickable, so a tap anywhere on the banner runs onClick.
        Surface(Modifier.fillMaxWidth().clickable(onClick = onClick), color = MaterialTheme.colorScheme.errorContainer) {
            Text(
                stringResource(R.string.ht_lock_not_connected),
                Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.onErrorContainer,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
