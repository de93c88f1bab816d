package app.detail

import androidx.compose.runtime.Composable
import app.ui4.TitledItem

/** The title bar in the form this package calls it: [title] is the bar's item, every other parameter at its default. */
@Composable
internal fun TopAppBarWithContent(title: TitledItem) = app.ui4.TopAppBarWithContent(item = title)
