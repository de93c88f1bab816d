package app.ui.components

import androidx.compose.runtime.Composable

/** The close (x) button of a dialog or screen (app.ui4's CloseButton): [onClick], else back. */
@Composable
fun CloseButton(onClick: (() -> Unit)?) = app.ui4.CloseButton(onClick)
