package app.navigation.destinations

import androidx.compose.runtime.MutableState
import com.bravenex.ralsarix.manager.UiStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetStateActionTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun idsZeroAndTwoClearTheErrorAndOtherIdsTheConfirmation() {
        val holder = UiStateHolder()
        val error = holder.errorState as MutableState<Any?>
        val confirm = holder.confirmState as MutableState<Any?>
        error.value = "error"
        confirm.value = "confirm"

        ResetStateAction(holder, 2).invoke()
        assertNull(error.value)
        assertEquals("confirm", confirm.value)

        error.value = "error"
        ResetStateAction(holder, 7).invoke()
        assertNull(confirm.value)
        assertEquals("error", error.value)
    }
}
