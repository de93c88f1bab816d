/*
 * Compose pieces for the camera-link screen: small composables that draw a top bar, a link icon or
 * an explanation column. ScreenComposables wraps them as lambdas with a ColumnScope or RowScope
 * receiver, and each lambda passes that receiver on as a plain argument for scope-only alignment
 * modifiers.
 */
package app.camera.link

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import components.CancelButton
import components.DividerHorizontal
import components.DividerVertical
import app.ui4.RowSpacer
import components.SectionHeader
import app.ui4.TopAppBar

/**
 * Draws the link icon with no content description, centred vertically; the row form of
 * Modifier.align exists only inside RowScope, hence with(rowScope).
 */
@Composable
fun ScreenComposer3(rowScope: RowScope) {
    Icon(
        painterResource(R.drawable.ic_link),
        null,
        with(rowScope) { Modifier.align(Alignment.CenterVertically) }
    )
}

/**
 * Draws only the top app bar, the same output as ScreenComposer.
 */
@Composable
fun ScreenComposer2(columnScope: ColumnScope) {
    TopAppBar()
}

@Composable
fun ScreenComposer(columnScope: ColumnScope) {
    TopAppBar()
}

/**
 * Lays out a header, a centred button and two icon-and-text rows, each row boxed by horizontal
 * dividers; the scope is needed for the vertical dividers and the button's centring.
 */
@Composable
fun ScreenContent(
    columnScope: ColumnScope
) {
    val selectedName = stringResource(
        R.string.iconChoosing_selectedName
    )
    SectionHeader(
        title = stringResource(
            R.string.choose_icon
        ),
        subtitle = selectedName
    )
    columnScope.DividerVertical()
    // Horizontal centring needs ColumnScope's align, reached through with(columnScope).
    CancelButton(
        stringResource(
            R.string.timeFunctionCreating_creatingTimeFunction
        ),
        with(columnScope) { Modifier.align(Alignment.CenterHorizontally) }
    )
    columnScope.DividerVertical()
    DividerHorizontal(label = null)
    // Both info rows use the same padding and vertical centring, so image and text line up.
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.ic_link_info_first), null)
        RowSpacer()
        Text(stringResource(R.string.link_info_first))
    }
    DividerHorizontal(label = null)
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.ic_link_info_second), null)
        RowSpacer()
        Text(stringResource(R.string.link_info_second))
    }
    DividerHorizontal(label = null)
}

/**
 * Holds each composable as a lambda value, so callers can pass it as a content slot directly.
 */
internal object ScreenComposables {

    val loadingContent: @Composable ColumnScope.() -> Unit = { ScreenComposer(this) }

    /**
     * Draws nothing, for a slot that must stay empty.
     */
    val emptyContent: @Composable ColumnScope.() -> Unit = {}

    val secondaryLoadingContent: @Composable ColumnScope.() -> Unit = { ScreenComposer2(this) }

    val linkInfoContent: @Composable ColumnScope.() -> Unit = { ScreenContent(this) }

    val infoBoxIcon: @Composable RowScope.() -> Unit = { ScreenComposer3(this) }
}
