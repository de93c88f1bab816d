// Library copy (stays out of the build): material3 TextField's decorationBox lambda (TextFieldDefaults.DecorationBox
// with the TextFieldDefaults.Container slot), the branch `else` (index 2) of the R8-merged lambda group
// ShareAccessContentLambda, moved here unchanged; nothing in either tree constructs that index.
package app.screen

import androidx.compose.runtime.Composer
import app.access.AccessContentLambda
import app.compose.ComposableBlock
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.ui4.FieldColors
import app.ralsarix.ui.FieldDecoration
import app.ui.interaction.InteractionTracker
import app.ui.shape.FieldShape
import app.ui.transform.TextTransformation

/**
 * Keeps every captured value typed as Any and casts each one only inside invoke, so a value of the
 * wrong type fails with a ClassCastException when the lambda runs, not when it is built.
 */
class ShareAccessContentLambdaLibraryCopy(
    val payload: Any,
    val enabled: Boolean,
    val onPrimary: Any,
    val onSecondary: Any,
    val handler: Function<*>,
    val hint: Any,
    val onDismiss: Any,
    val index: Int
) : Function3<Any, Composer, Int, Unit> {

    /**
     * The scope argument is the inner text field composable, and changed carries the caller's
     * Compose change bits for it.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // The when has only an else branch, so every index value takes the same path.
        when (index) {
            else -> {
                val innerTextField = scope as Function2<Composer, Int, Unit>
                var i = changed
                // Zero in the 0x06 bits means the caller did not say whether innerTextField
                // changed, so it is compared here: 0x04 if the instance changed, 0x02 if not
                // (changed 0 with the same instance gives 0x02).
                if ((changed and 0x06) == 0) {
                    i = changed or if (composer.changedInstance(innerTextField)) 0x04 else 0x02
                }
                // The body is skipped only when the 0x13 bits read exactly 0x12 and the composer
                // is skipping; for example, i of 0x12 goes to skipToGroupEnd.
                if ((i and 0x13) != 0x12 || !composer.skipping) {
                    val hintCallback = hint as FieldColors
                    val onDismissCallback = onDismiss as FieldShape
                    val enabledCallback = enabled
                    val onSecondaryCallback = onSecondary as InteractionTracker
                    val content = ComposableLambdas.composableLambda(
                        -656940872,
                        AccessContentLambda(enabledCallback, onSecondaryCallback, hintCallback, onDismissCallback),
                        composer
                    )
                    val handlerCallback = handler as ComposableBlock
                    // (i shl 3) and 0x70 moves innerTextField's bits into the slot of the call's
                    // second parameter, so i of 0x04 becomes 0x20.
                    FieldDecoration.decorationBox(
                        payload as String, innerTextField, enabledCallback, false,
                        onPrimary as TextTransformation, onSecondaryCallback, false, null,
                        handlerCallback, null, hintCallback, null, content, composer,
                        i shl 3 and 0x70
                    )
                } else {
                    // Keeps the group's earlier output when nothing this call reads has changed.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
