package app.bridge.reset

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/**
 * The fixed slots of the bridge's help pages (AccessPolicy, as AuthScreens.showVisualLayout takes
 * them): kind 0 the page's picture (the bridge), kind 1 the overlay over the page, which only keeps
 * the page clear of the status bar.
 */
@Composable
fun BridgeHelpSlot(kind: Int) {
    when (kind) {
        0 -> Image(
            painterResource(R.drawable.image_details_bridge),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit,
        )
        else -> Spacer(Modifier.statusBarsPadding())
    }
}
