package lists

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/**
 * Content lambdas of the lock settings screens (app.abuse.ui ScreenLambda), picked by [kind]:
 * 4 is an expandable section's list ([first] the action a tapped row runs, [second] the items, one
 * row each); 2 is the code users screen's edit toggle, animated on whether users are being removed
 * ([second] that MutableState): "edit" turns removing on, "done" turns it off.
 */
class ListContent(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Composer, Int, Unit>, Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val onClick = first as () -> Unit
        val items = second as List<*>
        (@Composable {
            Column(Modifier.fillMaxWidth()) {
                items.forEach { item ->
                    Text(
                        item.toString(), Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, target: Any?, composer: Composer, changed: Int) {
        val removing = second as MutableState<Any?>
        val isRemoving = target == true
        (@Composable {
            TextButton(onClick = { removing.value = !isRemoving }) {
                Text(stringResource(if (isRemoving) R.string.done else R.string.edit))
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
