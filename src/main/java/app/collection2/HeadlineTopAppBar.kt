package app.collection2

import androidx.compose.runtime.Composable
import app.ui4.TopAppBar

/** The top bar with [titleContent] in its title slot (HeadlineTitleContent's headline). */
@Composable
fun TopAppBarWithContent(titleContent: @Composable () -> Unit) = TopAppBar(title = titleContent)
