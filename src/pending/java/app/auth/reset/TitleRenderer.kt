package app.auth.reset

import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarKt
import androidx.compose.runtime.Composer as n_2
import com.google.android.gms.internal.measurement.h1
import functions.TextSlot
import layout.HeadlineScope
import scroll.FlagItemA
import java.io.Serializable

class TitleRenderer(@JvmField val variant: Int) : TextSlot {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?, serializable: Serializable?): Any? {
        val scope = obj as HeadlineScope
        val title = obj2 as String
        val lazyListState = obj3 as FlagItemA
        val composer = obj4 as n_2
        val changed = h1.g(serializable as Number, scope, "\$this\$BrandScreenHeadlineAnimatedTitle", title, "title")
        // When the caller left 0x30 clear, composer.h(title) sets 32 or 16. 0x180 gets 256 or 128
        // from lazyListState the same way. With changed 0, h(title) true and h(lazyListState)
        // false, the result is 32 | 128 = 160.
        val dirty = if ((changed and 0x30) == 0) (if (composer.h(title)) 32 else 16) or changed else changed
        val withState = if ((changed and 0x180) == 0) dirty or (if (composer.h(lazyListState)) 256 else 128) else dirty
        // Matching 1168 under mask 0x491 needs bits 16, 128 and 0x400 set and bit 0 clear. Only
        // then, with composer.C() true, does S run instead of drawing the bar.
        if ((withState and 0x491) == 1168 && composer.C()) {
            composer.S()
        } else {
            TopAppBarKt.TopAppBarWithContent(ThresholdScrollState(title, lazyListState), null, null, null, 0L, composer, 0, 62)
        }
        return Unit
    }

    companion object {
        @JvmField
        val PRIMARY = TitleRenderer(0)

        @JvmField
        val SECONDARY = TitleRenderer(1)

        @JvmField
        val TERTIARY = TitleRenderer(2)
    }
}
