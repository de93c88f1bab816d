package ui

import androidx.compose.runtime.Composable

/** app.ui3's back-press handler under the name the cylinder tutorial imports. */
@Composable
fun HandleBackPress(enabled: Boolean = true, onBack: () -> Unit) = app.ui3.HandleBackPress(enabled, onBack)
