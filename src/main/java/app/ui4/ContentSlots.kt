/*
 * Holds a composable slot body that is chosen by an integer kind and exposed as a plain
 * three-argument function. A caller passes the slot argument, the Composer and an integer flags
 * value to invoke. invoke casts the stored lambda and forwards these three values, so the branch
 * for the kind is composed in the caller's composition. The companion keeps one shared instance
 * for each of kinds 0 through 18.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ContentSlots(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    // A composable lambda is a ComposableLambda, which takes the composer by hand.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { (content as ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
    // The slot always yields Unit, which fills the Any? result that Function3 requires.
    return Unit }

    /**
     * Only kind 10 reads p1, and it must be a RowScope there; every other kind ignores it.
     */
    private val content: @Composable (Any?) -> Unit = { p1 -> when (kind) {
        // These kinds emit nothing, so the slot that hosts them stays empty.
        0, 2, 3, 5 -> {}
        1, 12 -> Icon(painterResource(2131231079), null)
        4 -> {
            // remember keeps one Animatable across recompositions, so the fraction starts at 1
            // only on first composition.
            val animatedFraction = remember { Animatable(1.0f) }
            // Runs the animation once for this container
            LaunchedEffect(Unit) { animatedFraction.animateTo(0f) }
            // The color is read during composition because the Canvas draw lambda cannot read
            // composition locals.
            val color = LocalContentColor.current
            // The bar is 1dp wide, and its height follows the fraction: at 0.5 it draws 11dp of
            // the 22dp box, shrinking to nothing.
            Canvas(Modifier.size(1.dp, 22.dp)) { drawRect(color, size = size.copy(height = size.height * animatedFraction.value)) }
        }
        6 -> Text("...", color = Color.White, fontSize = 23.sp, fontWeight = FontWeight.Bold)
        7, 8, 9, 13, 14, 15, 16, 17 -> PaddedBox()
        10 -> {
            // The cast throws if a caller supplies anything other than a RowScope for this kind.
            val scope = p1 as RowScope
            Icon(painterResource(2131231287), null, with(scope) { Modifier.align(Alignment.Top) })
        }
        11 -> Icon(painterResource(2131231162), null)
        18 -> TopAppBarWithNavigation()
        19 -> Column {
            Spacer(Modifier.height(8.dp))
            Text("")
            Spacer(Modifier.height(8.dp))
        }
        else -> Column {
            Spacer(Modifier.height(6.dp))
            Text("", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
    } }
    /**
     * There is no preset for kind 19 or for kinds that fall through to else, so those need a
     * direct constructor call.
     */
    companion object {
        @JvmField val EmptySlot0: ContentSlots = ContentSlots(0)
        @JvmField val TextButtonIconSlot: ContentSlots = ContentSlots(1)
        @JvmField val EmptySlot2: ContentSlots = ContentSlots(2)
        @JvmField val EmptySlot3: ContentSlots = ContentSlots(3)
        @JvmField val ContainerWithProgressSlot: ContentSlots = ContentSlots(4)
        @JvmField val EmptyContainerSlot: ContentSlots = ContentSlots(5)
        @JvmField val LoadingTextSlot: ContentSlots = ContentSlots(6)
        @JvmField val EmptyColumnSlot1: ContentSlots = ContentSlots(7)
        @JvmField val EmptyColumnSlot2: ContentSlots = ContentSlots(8)
        @JvmField val EmptyColumnSlot3: ContentSlots = ContentSlots(9)
        @JvmField val InfoBoxIconSlot: ContentSlots = ContentSlots(10)
        @JvmField val InfoBoxImageSlot: ContentSlots = ContentSlots(11)
        @JvmField val InfoBoxEmptySlot: ContentSlots = ContentSlots(12)
        @JvmField val ColumnEmptySlot4: ContentSlots = ContentSlots(13)
        @JvmField val ColumnEmptySlot5: ContentSlots = ContentSlots(14)
        @JvmField val ColumnEmptySlot6: ContentSlots = ContentSlots(15)
        @JvmField val ColumnEmptySlot7: ContentSlots = ContentSlots(16)
        @JvmField val ColumnEmptySlot8: ContentSlots = ContentSlots(17)
        @JvmField val FieldSlot: ContentSlots = ContentSlots(18)
    }
}
