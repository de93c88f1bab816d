package app.ui4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp

/**
 * The error line under DecoratedTextFieldContent's field, shown while it animates in and out: the
 * last error message that [lastError] holds, in the theme's error colour and small body text.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ErrorMessageContent(private val lastError: Ref<CharSequence>) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (@Composable {
            Text(
                text = lastError.value?.toString().orEmpty(),
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Slot contents of the text fields, picked by [kind] (one class for several merged lambdas). 19 is
 * DecoratedTextFieldContent's label-on-top slot, shown while its flag is set; the first commit gives
 * it no content of its own, so it draws nothing.
 */
class ContentVariants(private val kind: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            19 -> Unit
            else -> throw IllegalStateException("Unknown content variant $kind")
        }
    }
}
