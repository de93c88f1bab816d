/*
 * Renders ListContent inside two AnimatedContent blocks, with target states false and true, while
 * the shared removing state stays false. The expected texts are the edit label, then the done
 * label, so the toggle's label follows the state passed to the content lambda.
 */
package lists

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.compose.renderTexts
import com.bravenex.ralsarix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListContentTest {

    @Test
    fun removeToggleIsLabelledEditThenDone() {
        val removing = mutableStateOf<Any?>(false)
        val (activity, texts) = renderTexts {
            Column {
                AnimatedContent(false) { ListContent(2, null, removing).invoke(this, it, currentComposer, 0) }
                AnimatedContent(true) { ListContent(2, null, removing).invoke(this, it, currentComposer, 0) }
            }
        }
        assertEquals(listOf(activity.getString(R.string.edit), activity.getString(R.string.done)), texts)
    }
}
