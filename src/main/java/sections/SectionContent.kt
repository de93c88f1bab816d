package sections

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/**
 * The body of an expandable settings section (ScreenContentLambda arity 26 builds kind 21 with the
 * keyless row's second action): a "more info" link that runs [onClick]. Every kind draws the same.
 */
class SectionContent(private val kind: Int, private val onClick: () -> Unit) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable {
            TextButton(onClick = onClick) { Text(stringResource(R.string.more_info)) }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
