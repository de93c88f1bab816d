package app.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.ui4.CommonComposables

// Call forms the merged screen pieces of this package use: CommonComposables' spacers called with a
// Column's scope (ScreenContentLambda2 lays its rows out in a Column, so the gaps run down the
// column), and a body text given a Color.

/** A gap of [height] dp down the column (16 when left at its default). */
internal fun CommonComposables.RowSpacer(scope: ColumnScope, height: Float, composer: Composer, mask: Int) =
    columnSpacer(scope, height, composer, mask)

/** The small gap down the column. */
internal fun CommonComposables.HalfSpacer(scope: ColumnScope, composer: Composer, changed: Int) =
    smallSpacer(scope, composer, changed)

/** Takes the column's free height ([weight] 1 when left at its default). */
internal fun CommonComposables.WeightSpacer(scope: ColumnScope, weight: Float, composer: Composer, mask: Int) =
    weightSpacer(scope, weight, composer, mask)

/** [AbusComponents.annotatedBodyText] with its colour given as a [androidx.compose.ui.graphics.Color] (packed as the Long form reads it). */
internal fun components.AbusComponents.annotatedBodyText(
    text: androidx.compose.ui.text.AnnotatedString, modifier: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color,
    fontSize: Long, letterSpacing: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, onTextLayout: Any?, style: androidx.compose.ui.text.TextStyle?, inlineContent: Any?,
    composer: Composer, changed: Int, mask: Int,
) = annotatedBodyText(
    text, modifier, color.value.toLong(), fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
    onTextLayout, style, inlineContent, composer, changed, mask,
)
