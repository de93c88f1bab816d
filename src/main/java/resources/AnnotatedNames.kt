package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/** The styled string resource [id] with [formatArgs] (app.ui3's annotatedStringResourceWithArgs). */
@Composable
fun annotatedStringResourceWithArgs(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString =
    app.ui3.annotatedStringResourceWithArgs(id, *formatArgs)
