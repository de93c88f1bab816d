package panels

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/**
 * The animated part of a panel (ScreenContentLambda arity 21 builds kind 1): the target is whether
 * the panel is empty (no text and no items); an empty panel shows a "continue" button that runs
 * [onClick], a filled one shows nothing here. Every kind draws the same.
 */
class PanelContent(private val kind: Int, private val onClick: () -> Unit) :
    Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, empty: Any?, composer: Composer, changed: Int) {
        (@Composable {
            if (empty == true) TextButton(onClick = onClick) { Text(stringResource(R.string.continue_button)) }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
