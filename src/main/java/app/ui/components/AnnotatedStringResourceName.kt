package app.ui.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/** The styled string resource (app.ui3.annotatedStringResource) under the name the firmware update content imports. */
@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString = app.ui3.annotatedStringResource(id)
