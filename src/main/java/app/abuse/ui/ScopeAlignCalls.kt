package app.abuse.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// The scope-bound align modifiers in the form ScreenLambda calls them: the scope first, then the
// modifier to align (ColumnScope's and BoxScope's Modifier.align).

/** [modifier] aligned horizontally in this column by [alignment]. */
fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = modifier.align(alignment)

/** [modifier] placed in this box by [alignment]. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
