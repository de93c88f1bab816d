// Library copy (stays out of the build): compose-ui's Dialog content lambda (androidx.compose.ui.window.AndroidDialog_androidKt$Dialog$dialog$1$1$1, content of DialogWrapper), case 6 of composableContentLambda, built only by the Dialog copy app/ui/screens2/DialogMediaTypeKt.BasicDialog
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

/**
 * caseIndex is checked only when the returned lambda runs, and any value other than 6 draws
 * nothing. emailState is read on each composition, and its value must be a BoxScope composable or
 * the cast throws.
 */
internal fun dialogContentLambdaCopy(caseIndex: Int, emailState: MutableState<Any?>): @Composable () -> Unit = {
    when (caseIndex) {
        6 -> {
            // remember hands the same semantics lambda to the modifier on every recomposition
            // instead of a new instance each time.
            val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember { { isTraversalGroup = true } }
            // Fills the dialog window, centres the content and passes the box's own scope into the
            // stored composable.
            Box(
                modifier = Modifier.fillMaxSize().semantics(mergeDescendants = false, properties = semanticsProperties),
                contentAlignment = Alignment.Center
            ) {
                (emailState.value as @Composable BoxScope.() -> Unit).invoke(this)
            }
        }
    }
}
