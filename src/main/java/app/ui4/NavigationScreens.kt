/*
 * Building blocks for settings screens: a full-screen column holding a bar, a headline and the
 * caller's content, and a switch row for one feature. NavigationTopLevelScreen lays out the bar,
 * the title and the content from top to bottom in that order. FeatureToggle keeps no state of its
 * own: the caller owns the checked value and gets changes only through onCheckedChange.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A settings screen one level below the device: the back bar, with the device's name (and its
 * icon) at the end, then the screen's headline and its content.
 */
@Composable
fun NavigationTopLevelScreen(
    title: String,
    topBar: String? = null,
    topBarIcon: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // statusBarsPadding keeps the bar clear of the status bar, and fillMaxSize gives the content
    // the whole screen to lay out in.
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        TopAppBarWithNavigation(
            actions = {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // With both topBar and topBarIcon null, the Row is empty and the bar shows no
                    // actions; otherwise the text sits 8 dp before the icon.
                    if (topBar != null) Text(topBar, style = MaterialTheme.typography.titleSmall)
                    topBarIcon?.invoke()
                }
            },
        )
        Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.headlineSmall)
        // content runs with the column's ColumnScope as its receiver, so it can use weight and
        // alignment directly under the headline.
        content()
    }
}

/** A feature's switch row: the icon, the feature's name with its description below, and the switch. */
@Composable
fun FeatureToggle(
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {},
) {
    // The caller's modifier comes first in the chain, so its own size or padding applies outside
    // these 16 dp and 8 dp paddings.
    Row(
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        icon()
        // weight(1f) gives the texts all the width the icon and switch leave, which pushes the
        // switch to the row's end.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // A blank subtitle, such as "" or " ", draws no second line, so the row holds only the
            // title.
            if (subtitle.isNotBlank()) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
        // The switch does not flip here: it shows checked until the caller passes a new value, and
        // it ignores taps while enabled is false.
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}
