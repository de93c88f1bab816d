package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A card with rounded corners around [content]. */
@Composable
fun RoundedCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(modifier = modifier, shape = shape, content = content)
}

/** A screen with a top bar showing [text] over [subtitle], [headerActions] at its end, and a scrolling column below. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffoldWithSubtitle(
    text: String,
    subtitle: String,
    headerActions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(text)
                        Text(subtitle, style = MaterialTheme.typography.bodySmall)
                    }
                },
                actions = headerActions,
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()), content = content)
    }
}

/** A titled group of settings: the title [text] with [actions] beside it, the optional [description], then [content]. */
@Composable
fun SettingsSection(
    text: Int,
    description: Int?,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(text), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
            actions()
        }
        if (description != null) {
            Text(stringResource(description), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
        }
        content()
    }
}

/**
 * One setting: [text] with [subtext] below it. A non-null [onClick] makes the row clickable;
 * [trailingContent] gets the same click action (a no-op without [onClick]).
 */
@Composable
fun SettingsItem(
    text: Int,
    subtext: Int,
    onClick: (() -> Unit)?,
    secondaryText: Int? = null,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable (onClicked: () -> Unit) -> Unit)? = null,
) {
    ListItem(
        headlineContent = { Text(stringResource(text)) },
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        overlineContent = secondaryText?.let { { Text(stringResource(it)) } },
        supportingContent = { Text(stringResource(subtext)) },
        trailingContent = trailingContent?.let { { it(onClick ?: {}) } },
    )
}
