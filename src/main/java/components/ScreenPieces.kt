package components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import ui.theme.LocalInsets

/** The gap below a screen's headline. */
@Composable
fun HeaderSpacer() = Spacer(Modifier.height(16.dp))

/** Body text of a screen (app.ui4's BodyText). */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier) = app.ui4.BodyText(text, modifier)

/** Body text for code written Java-style (the shape of [Widgets.bodyText]). */
fun BodyText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, onTextLayout: Any?, style: TextStyle?, inlineContent: Any?,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) = Widgets.bodyText(
    text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
    maxLines, onTextLayout, style, inlineContent, composer, changed, changed1, mask,
)

/** A message with an optional leading [icon] (app.ui4's ShowMessage). */
@Composable
fun ShowMessage(message: String, modifier: Modifier = Modifier, icon: Int? = null) =
    app.ui4.ShowMessage(message, modifier, icon)

/** The back arrow of a top bar. */
@Composable
fun BackIconButton(onClick: () -> Unit) = IconButton(onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }

/** A top bar with a [title] and a [navigationIcon]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit = {}) =
    TopAppBar(title = title, navigationIcon = navigationIcon)

/** The title of a top bar: the app's name, shown only while [visible] (titledTopBarContent). */
@Composable
fun TopBarTitle(visible: Boolean) {
    if (visible) Text(stringResource(R.string.app_name))
}

/** A top bar whose back arrow goes back, as the system back button does. */
@Composable
fun BackTopBar() = NavigationTopBar(Icons.AutoMirrored.Filled.ArrowBack)

/** A top bar whose close button leaves the screen, as the system back button does. */
@Composable
fun CloseTopBar() = NavigationTopBar(Icons.Filled.Close)

@Composable
private fun NavigationTopBar(icon: ImageVector) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    TopBar(title = {}, navigationIcon = {
        IconButton(onClick = { dispatcher?.onBackPressed() }) { Icon(icon, contentDescription = null) }
    })
}


/**
 * A screen: its [topBar] above the [content], both columns over the full width; the content
 * takes the height that the top bar leaves and is padded as the screens are.
 */
@Composable
fun AppScreen(
    topBar: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) = Column(Modifier.fillMaxSize()) {
    topBar()
    Column(
        Modifier.weight(1f).fillMaxWidth().padding(
            horizontal = LocalInsets.current.horizontalPadding,
            vertical = LocalInsets.current.verticalPadding,
        ),
        content = content,
    )
}

@Composable
fun StyledText(text: String, modifier: Modifier = Modifier) = app.ui4.StyledText(text, modifier)

@Composable
fun StyledText(text: AnnotatedString, modifier: Modifier = Modifier) = app.ui4.StyledText(text, modifier)

/** app.ui4's TextActionButton with the parameters the callers pass. */
@Composable
fun TextActionButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    app.ui4.TextActionButton(text, modifier, enabled, onClick = onClick)

/** A full-width outlined button with [text]. */
@Composable
fun OutlinedTextButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    OutlinedButton(onClick, modifier.fillMaxWidth(), enabled = enabled) { Text(text) }
