/*
 * Supplies a top bar whose title slot shows the title text only while a scroll threshold, computed
 * from that title and the scroll state, equals zero. The untyped invoke casts its arguments and
 * forwards them to the composable invoke.
 */
package app.collection2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.ThresholdScrollState
import java.io.Serializable

/**
 * The untyped entry casts p1 to ColumnScope, p2 to String, p3 to ScrollState and p4 to Composer,
 * ignoring p5; an argument of another type throws ClassCastException.
 */
object HeadlineTitleContent : slots.TextSlot {
    // Held in a composable lambda (ComposeLambdaCache), it runs in its compiled form.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Serializable) =
        (@Composable { invoke(p1 as ColumnScope, p2 as String, p3 as ScrollState) } as (Composer, Int) -> Unit)(p4 as Composer, 0)

    @Composable
    operator fun invoke(
        scope: ColumnScope,
        title: String,
        scrollState: ScrollState,
    ) {
        TopAppBarWithContent(
            titleContent = {
                val scrollThresholdY = with(ThresholdScrollState) {
                    // The title is drawn only when this returns 0; any other value leaves the
                    // title slot empty.
                    rememberScrollThreshold(title, scrollState)
                }
                if (scrollThresholdY == 0) {
                    Column {
                        Text(
                            title,
                            modifier = Modifier,
                        )
                    }
                }
            }
        )

    }
}
