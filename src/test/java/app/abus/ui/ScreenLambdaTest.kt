/*
 * Renders ScreenLambda with kind 0 and expects exactly the texts "3" and "12", the two counter
 * values, and no other text.
 */
package app.abus.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenLambdaTest {

    @Test
    fun kindZeroShowsTheTutorialCounterNotTheProgressBar() {
        val (_, texts) = renderTexts { ScreenLambda(3, 12, Modifier, 0, 0).invoke(currentComposer, 0) }
        assertEquals(listOf("3", "12"), texts)
    }
}
