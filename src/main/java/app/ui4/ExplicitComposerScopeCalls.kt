@file:JvmName("ExplicitComposerScopeCalls")

package app.ui4

import components.Widgets
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/*
 * The column gaps in the receiver form that Kotlin code written Java-style calls them
 * (columnScope.ColumnHalfSpacer(composer, 6); RowSpacer and ColumnWeightSpacer stand in ColumnSpacers.kt): the caller's Composer comes last but one, then the
 * changed flags or `mask` (bit 0 set: the size left at its default).
 */

fun ColumnScope.ColumnSpacer(height: Float, composer: Composer, mask: Int) =
    Widgets.show(composer) { if (mask and 1 != 0) ColumnSpacer() else ColumnSpacer(height.dp) }

fun ColumnScope.ColumnHalfSpacer(composer: Composer, changed: Int) =
    Widgets.show(composer) { ColumnHalfSpacer() }
