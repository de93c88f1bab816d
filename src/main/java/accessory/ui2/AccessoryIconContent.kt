/*
 * Supplies two composables for a hand transmitter: a small icon from a 32-size drawable, and a
 * full-width visual where a cached drawing sits behind the larger image.
 */
package accessory.ui2

import com.bravenex.ralsarix.R
import accessory.ui.SwitchFunction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.res.painterResource

val ICON: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.hand_transmitter_32),
        contentDescription = null,
    )
}

/**
 * The draw lambda is remembered so it is built once per composition; statusBarsPadding comes after
 * drawWithCache, so the drawing spans the status bar area while the image sits below it.
 */
val VISUAL: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(1f).drawWithCache(remember { SwitchFunction(5) as CacheDrawScope.() -> DrawResult }).then(
            Modifier.statusBarsPadding()
        )
    ) {
        app.image.IconView(
            resId = R.drawable.hand_transmitter,
            contentDescription = "visual",
            modifier = Modifier.fillMaxWidth(1f)
        )
    }
}
