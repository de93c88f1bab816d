/*
 * Checks that HandsfreeLockViewModel, which watches MotionDetector.movingState, resets
 * windowStartMillis to 0 on movement only after handsfreeEnabled is set. The main looper is idled
 * after each change, so the view model's observer has run before each assertion.
 */
package app.compose

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bravenex.ralsarix.manager.MotionDetector
import com.bravenex.ralsarix.manager.UiStateHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HandsfreeLockViewModelTest {

    @Test
    fun movementResetsTheWindowOnlyWhileHandsfreeIsEnabled() {
        val detector = MotionDetector(ApplicationProvider.getApplicationContext())
        val viewModel = HandsfreeLockViewModel(detector, UiStateHolder())
        // A start value other than 0 makes a reset visible.
        viewModel.windowStartMillis = 1000L

        detector.movingState.value = true
        shadowOf(Looper.getMainLooper()).idle()
        // Movement while handsfree is off leaves the window alone.
        assertEquals(1000L, viewModel.windowStartMillis)

        // Set back to false so that the next true is a change again.
        detector.movingState.value = false
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.handsfreeEnabled = true
        detector.movingState.value = true
        shadowOf(Looper.getMainLooper()).idle()
        // With handsfree on, the same movement resets the window to 0.
        assertEquals(0L, viewModel.windowStartMillis)
    }
}
