package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp
import components.Widgets

/*
 * The app.ui4 card, button and list scaffold in the form the Java-style reports list
 * (app.devicelist.ui.ReportsComponents) calls them: the caller's Composer and changed flags come
 * last, and `mask` marks the parameters left at their defaults (bit n for value parameter n).
 * Colours come as packed Long values, 0 meaning "the default". Each one runs the composable in the
 * caller's composition.
 */

private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

private fun packedColor(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/**
 * The full-width clickable card ([app.components.ClickableCard]) holding [content], a composable
 * lambda without scope. The shape, border and colour parameters are the card's own: the callers
 * leave them at their defaults.
 */
fun ClickableCard(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, border: Any?, color: Long,
    content: Any, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    app.components.ClickableCard(onClick, modifier ?: Modifier) { Widgets.slot(Unit, content) }
}

/**
 * A screen's filled action button (as [TextActionButton]) whose label sits inside
 * [contentPadding] (the button's own padding when left at its default).
 */
fun ActionButton(
    text: String, modifier: Modifier?, enabled: Boolean, contentPadding: PaddingValues?, containerColor: Long,
    textColor: Long, disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    val defaults = ButtonDefaults.buttonColors()
    Button(
        onClick = { onClick.invoke() },
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        enabled = mask.isDefault(2) || enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = packedColor(containerColor).takeOrElse { defaults.containerColor },
            contentColor = packedColor(textColor).takeOrElse { defaults.contentColor },
            disabledContainerColor = packedColor(disabledContainerColor).takeOrElse { defaults.disabledContainerColor },
            disabledContentColor = packedColor(disabledContentColor).takeOrElse { defaults.disabledContentColor },
        ),
        contentPadding = if (mask.isDefault(3) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
    ) {
        Text(text)
    }
}

/**
 * [HeadlineScaffold] with the paddings as dp values and [content] the compiled list builder
 * (a LazyListScope receiver).
 */
fun HeadlineScaffold(
    title: String, subtitle: String?, header: (@Composable () -> Unit)?, topPadding: Float, middlePadding: Float,
    bottomPadding: Float, centered: Boolean, content: Function1<Any?, Unit>, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    HeadlineScaffold(
        title,
        if (mask.isDefault(1)) null else subtitle,
        if (mask.isDefault(2)) null else header,
        if (mask.isDefault(3)) 0.dp else topPadding.dp,
        if (mask.isDefault(4)) 16.dp else middlePadding.dp,
        if (mask.isDefault(5)) 0.dp else bottomPadding.dp,
        !mask.isDefault(6) && centered,
    ) { content(this) }
}
