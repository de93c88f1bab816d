package app.scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Widgets

/** A titled, scrolling screen for Java-style code (app.ui3.UserProfileScreen's account card). */
object HeaderScaffold {
    /**
     * [title] (aligned by [alignment], Start when null) with [actions] after it, then [content] (a
     * slot taking the column) padded by [contentPadding], or [startPadding]/[endPadding] dp at its
     * sides. Bits of [mask] leave parameters at their defaults as the callers mark them.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TitledHeaderScaffold(
        title: String, modifier: Modifier?, alignment: Alignment.Horizontal?, actions: Any?, startPadding: Float,
        endPadding: Float, selected: Boolean, expanded: Boolean, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()),
            horizontalAlignment = alignment ?: Alignment.Start,
        ) {
            Row(Modifier.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.headlineMedium)
                Widgets.slot(this, actions)
            }
            Column(if (contentPadding != null) Modifier.padding(contentPadding) else Modifier.padding(horizontal = 16.dp)) {
                Widgets.slot(this, content)
            }
        }
    }
}
