package lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Widgets
import settings.SectionState

/**
 * Composable content lambdas (receiver, composer, changed) that capture one value, picked by
 * [kind]: 21 shows the text of the open settings section [value].
 */
class ContentLambda(private val kind: Int, private val value: Any?) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            21 -> Widgets.show(composer) {
                Text((value as SectionState).text, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
            }
            else -> throw IllegalStateException("Unknown content $kind")
        }
        return Unit
    }
}
