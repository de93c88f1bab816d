package app.ui3

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/** The styled string resource [id] formatted with [formatArgs] (annotatedStringResourceWithArgs). */
@Composable
fun formatAnnotatedString(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString =
    annotatedStringResourceWithArgs(id, *formatArgs)
