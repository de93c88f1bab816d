package tutorial

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.asString
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import components.Widgets

/**
 * Content lambdas of tutorial pages (receiver, composer, changed) that capture the [page], picked
 * by [kind]: 1 shows the page's warning and info texts under its body, when it has them.
 */
class TutorialLambda(private val page: TutorialPage, private val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            1 -> {
                val warning = page.warning?.asString(composer)
                val info = page.info?.asString(composer)
                Widgets.show(composer) {
                    warning?.let { Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error) }
                    info?.let { Text(it, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall) }
                }
            }
            else -> throw IllegalStateException("Unknown tutorial content $kind")
        }
        return Unit
    }
}
