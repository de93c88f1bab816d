package app.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The home screen's shared pieces: a clickable card-like button, the gaps between its rows and
 * items, its section headline and its text button.
 */

/** A clickable card in [containerColor] (the surface colour unless given) holding [content]. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    content: @Composable ColumnScope.() -> Unit,
) = Card(
    onClick = onClick,
    modifier = modifier,
    colors = CardDefaults.cardColors(containerColor = containerColor),
    content = content,
)

/** The vertical gap between two items of a column. */
@Composable
fun ColumnScope.ColumnSpacer(height: Dp = 16.dp) = Spacer(Modifier.height(height))

/** The horizontal gap between two items of a row. */
@Composable
fun RowScope.RowSpacer(width: Dp = 16.dp) = Spacer(Modifier.width(width))

/** Takes the row's remaining width, so what follows sits at its end. */
@Composable
fun RowScope.WeightedSpacer(weight: Float = 1f) = Spacer(Modifier.weight(weight))

/** A section headline, inset by [contentPadding]. */
@Composable
fun HeadlineText(text: String, contentPadding: PaddingValues = PaddingValues()) =
    app.ui.screens2.HeadlineText(text, Modifier.padding(contentPadding))

/** The app's text button. */
@Composable
fun TextActionButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    app.ui4.TextActionButton(text, modifier, onClick = onClick)
