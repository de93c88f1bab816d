/*
 * Provides nine shared content slots for dialogs, an info box and a screen frame. Each slot shows
 * a string-resource text, an icon, or nothing, chosen by its index. invoke passes the composer and
 * the changed flags straight to the content lambda. Only the icon slot at index 6 reads the
 * argument, which it needs as a RowScope.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

class TextSlot(val slotIndex: Int) : Function3<Any?, Composer, Int, Unit> {

    companion object {
        @JvmField val dialogTitle = TextSlot(0)
        @JvmField val dialogConfirm = TextSlot(1)
        @JvmField val dialogDismiss = TextSlot(2)
        @JvmField val dialogNeutral = TextSlot(3)
        @JvmField val dialogHelp = TextSlot(4)
        @JvmField val dialogClose = TextSlot(5)
        @JvmField val infoBoxIcon = TextSlot(6)
        @JvmField val infoBoxAction = TextSlot(7)
        @JvmField val screenFrame = TextSlot(8)
    }

    // A composable lambda is a ComposableLambda, which takes the composer by hand.
    override fun invoke(p1: Any?, p2: Composer, p3: Int) { (content as ComposableLambda).invoke(p1, p2, p3) }

    private val content: @Composable (Any?) -> Unit = { p1 ->
        when (slotIndex) {
            0 -> Text(stringResource(2131820989))
            // Indices 1 and 2 share a branch, so dialogConfirm and dialogDismiss show the same
            // text.
            1, 2 -> Text(stringResource(2131820773))
            3 -> Text(stringResource(2131820774))
            4 -> Text(stringResource(2131820904))
            5 -> Text(stringResource(2131820775))
            6 -> {
                // Only this slot reads p1, and it must be a RowScope or the cast throws; the other
                // slots accept any value, including null.
                val it = p1 as RowScope
                Icon(painterResource(2131231079), null, with(it) { Modifier.align(Alignment.CenterVertically) })
            }
            // This icon has no alignment, so it needs no scope.
            7 -> Icon(painterResource(2131231162), null)
            else -> {
                // Nothing is drawn.
            }
        }
    }
}
