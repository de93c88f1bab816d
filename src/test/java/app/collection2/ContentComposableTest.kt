/*
 * Renders ContentComposable with a string resource through renderTexts and checks that the screen
 * shows exactly that string.
 */
package app.collection2

import androidx.compose.runtime.currentComposer
import app.compose.renderTexts
import com.bravenex.ralsarix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentComposableTest {

    @Test
    fun rendersTheStringResourceAsText() {
        // Calls the composable's invoke directly, with the current composer and 0.
        val (activity, texts) = renderTexts { ContentComposable.INSTANCE.invoke(R.string._last_time, currentComposer, 0) }

        // Exactly one text, the string as the activity resolves it.
        assertEquals(listOf(activity.getString(R.string._last_time)), texts)
    }
}
