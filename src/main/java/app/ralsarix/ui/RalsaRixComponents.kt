package app.ralsarix.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.dto.lock.LockDto
import components.Widgets

/** Lock rows in the call form of code written Java-style (the restart block app.ui4.ComposeActionLambda, mode 5). */
object RalsaRixComponents {
    /**
     * A lock's row: its [title] over the lock's name; a tap hands the [lock] to [onClick]; the
     * [content] piece (a composable lambda over the row's column) follows.
     */
    @JvmStatic
    fun RalsaRixField(
        modifier: Modifier?,
        title: String,
        lock: LockDto,
        onClick: Function1<*, *>,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = Widgets.show(composer) {
        Column((modifier ?: Modifier).fillMaxWidth().clickable { @Suppress("UNCHECKED_CAST") (onClick as (Any?) -> Any?)(lock) }.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(lock.name, style = MaterialTheme.typography.bodyMedium)
            Widgets.slot(this, content)
        }
    }
}
