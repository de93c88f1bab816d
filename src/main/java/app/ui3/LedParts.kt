package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

// The pieces of the fingerprint scanner's LED colour and signal lists (ImageLedUi.kt, LedSignalUi.kt).

/** A tile around one LED choice, placed by [modifier]. */
@Composable
fun LedIconButton(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(modifier, tonalElevation = 2.dp) {
        Box(Modifier.padding(12.dp), contentAlignment = Alignment.Center) { content() }
    }
}

/** The name of one LED choice (a colour or a signal of the scanner). */
@Composable
fun LedItemLabel(item: Any?) {
    Text(item?.toString() ?: "")
}

/** The icon above the LED lists' headline. */
object LedIcons {
    val defaultIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_about), contentDescription = null) }
}

/** One row per LED choice of [items]; a tap hands it to [onClick]. Missing entries are left out. */
@Composable
fun <T> LedSection(items: List<T>?, onClick: (T) -> Unit) {
    for (item in items.orEmpty()) {
        if (item == null) continue
        ListItem(headlineContent = { LedItemLabel(item) }, modifier = Modifier.fillMaxWidth().clickable { onClick(item) })
    }
}
