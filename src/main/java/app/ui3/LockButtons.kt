package app.ui3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import com.bravenex.xlock.dto.LockState
import components.Widgets

/** The round buttons of the cylinder control widget (LockWidgets.CylinderOpenButton), in explicit-composer form. */
object LockButtons {

    /** The busy button's content: a spinner. */
    val busyContent: @Composable () -> Unit = { CircularProgressIndicator() }

    /** The open button's content: its label. */
    val openContent: @Composable () -> Unit = { Text(stringResource(R.string.open_remote)) }

    /**
     * A round, disabled button showing [content] while the lock is busy; [color] (a packed colour,
     * 0 or bit 1 of [mask]: the theme's) fills it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun progressButton(modifier: Modifier, color: Long, content: Any, composer: Composer, changed: Int, mask: Int) =
        Widgets.show(composer) {
            val fill = if (mask and 2 != 0 || color == 0L) MaterialTheme.colorScheme.primary else Color(color.toULong())
            Surface(modifier, shape = CircleShape, color = fill) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) { Widgets.slot(Unit, content) }
            }
        }

    /** A round button showing [content] that runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    fun openButton(onClick: () -> Unit, modifier: Modifier, content: Any, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Button(onClick = onClick, modifier = modifier, shape = CircleShape) { Widgets.slot(Unit, content) }
        }
}

/**
 * The cylinder control widget's animated content (LockWidgets.CylinderControlWidget): while shown,
 * the lock's name above its open button, which spins while the lock's state is not known yet.
 */
class CylinderControlContent(private val state: LockState?, private val onOpenClick: () -> Unit, private val lockName: String) :
    (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, visible: Any?, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            if (visible == true) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(lockName, style = MaterialTheme.typography.titleMedium)
                    LockWidgets.CylinderOpenButton(state == null || state is LockState.Undefined, onOpenClick, currentComposer, 0)
                }
            }
        }
}
