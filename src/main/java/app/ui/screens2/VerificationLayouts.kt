package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The layout pieces of the e-mail verification screen (VerificationBody).
 */

/** How a [FlowRowScope] places its items: [Flow] lets them follow each other (the only way the screens use). */
enum class FlowRowLayout { Flow }

/** The items one below the other inside [contentPadding] (the verification screen's two bodies). */
@Composable
fun FlowRowScope(
    modifier: Modifier = Modifier,
    layout: FlowRowLayout = FlowRowLayout.Flow,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.padding(contentPadding), verticalArrangement = Arrangement.Top, content = content)
}

/**
 * The items side by side, wrapping to a new row where the width ends, with [overlayContent] laid
 * over them (the code boxes, with the field that edits the code on top).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope(
    modifier: Modifier = Modifier,
    layout: FlowRowLayout = FlowRowLayout.Flow,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit,
    overlayContent: @Composable () -> Unit = {},
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        FlowRow(horizontalArrangement = horizontalArrangement, verticalArrangement = verticalArrangement, content = content)
        overlayContent()
    }
}

/** The drawable [id] as an icon of [iconSize], tinted with the content colour. */
@Composable
fun MaterialIcon(id: Int, iconSize: Dp) {
    Icon(painterResource(id), contentDescription = null, modifier = Modifier.size(iconSize))
}

/** material3's icon button. */
@Composable
fun MaterialIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    content: @Composable () -> Unit,
) = IconButton(onClick = onClick, modifier = modifier, colors = colors, content = content)

/** material3's button with free content. */
@Composable
fun MaterialButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) = Button(onClick = onClick, modifier = modifier, shape = shape, colors = colors, content = content)

/** material3's button with the [icon] before the [text]; it takes taps only while [enabled]. */
@Composable
fun MaterialButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    text: String,
    icon: @Composable () -> Unit = {},
) = Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors) {
    icon()
    SpacerHorizontal(8.dp)
    Text(text)
}
