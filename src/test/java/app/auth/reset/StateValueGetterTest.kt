/*
 * Checks that invoking StateValueGetter maps a slider position to an acoustic signal, passes that
 * signal to the callback and snaps the stored position.
 */
package app.auth.reset

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import org.junit.Assert.assertEquals
import org.junit.Test

class StateValueGetterTest {

    @Test
    fun levelSliderSnapsToTheChosenSignal() {
        @Suppress("UNCHECKED_CAST")
        val position = mutableStateOf<Any>(0.6f) as MutableState<Any>
        var chosen: Any? = null

        StateValueGetter(position) { chosen = it }.invoke()

        assertEquals(KeypadAcousticSignal.Quiet, chosen)
        // A position of 0.6 is expected to give Quiet and move the slider to 0.5.
        assertEquals(0.5f, position.value)
    }
}
