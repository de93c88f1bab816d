package design

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import components.Widgets
import components.Widgets.isDefault

/**
 * The style of a list item's texts: [mask] marks the colours left at the theme's (bit 0 the title,
 * bit 1 the subtitle... as the Java-style call passes it), [titleColor] packed as Long (0 = the
 * theme's) and the [subtitleColor].
 */
data class ItemStyle(val mask: Int, val titleColor: Long, val subtitleColor: Color)

/** The app's top bar: an optional navigation icon (tapped: [onNavigate]), a title slot and actions. */
object AbusTopBar {
    fun topBar(
        modifier: Modifier?, navigationIcon: Any?, title: Any?, onNavigate: (() -> Unit)?, actions: Any?, color: Long,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        Row(
            (if (isDefault(mask, 0)) Modifier else modifier ?: Modifier).fillMaxWidth().padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!isDefault(mask, 1) && navigationIcon != null) {
                IconButton(onClick = { onNavigate?.invoke() }, enabled = onNavigate != null) {
                    Widgets.slot(Unit, navigationIcon)
                }
            }
            Box(Modifier.weight(1f)) { if (!isDefault(mask, 2)) Widgets.slot(Unit, title) }
            if (!isDefault(mask, 4)) Widgets.slot(this, actions)
        }
    }
}

/** A thin progress bar of the value [progress] gives (0 to 1), in [color]. */
object AbusProgressBar {
    fun progressBar(
        progress: () -> Any?, modifier: Modifier?, color: Any?, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        LinearProgressIndicator(
            progress = { (progress() as Number).toFloat() },
            modifier = if (isDefault(mask, 1)) Modifier else modifier ?: Modifier,
            color = color as? Color ?: MaterialTheme.colorScheme.primary,
        )
    }
}

/** The round "scroll down" button shown over the bottom of a scrolling screen. */
object ScrollButton {
    fun icon(modifier: Modifier, composer: Composer, changed: Int) = Widgets.show(composer) {
        Box(modifier.size(40.dp).background(MaterialTheme.colorScheme.primary, CircleShape), contentAlignment = Alignment.Center) {
            Image(
                painterResource(R.drawable.ic_chevron_right), null,
                Modifier.size(24.dp).graphicsLayer { rotationZ = 90f },
            )
        }
    }
}
